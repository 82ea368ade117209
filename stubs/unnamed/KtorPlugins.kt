/*
 * Thin replacements for the Ktor client plugin pieces the Java branches use (ActionDispatcher 2, 6, 10, 21, 22, 27,
 * 28 and default; PlatformServices; CoroutineBlock 8): configs Java fills by field (ValidationConfig, TimeoutSettings,
 * CharsetConfig), the plugin builder (PluginSetup over ClientPluginBuilder), the hooks (SendHooks here; RequestHooks
 * and ResponseHooks are Java, as Ktor keeps some hook objects Kotlin-internal), the pipeline phases (Phases) and the hook handlers, each implementing the suspend
 * function type of its hook and doing what that hook does in the Ktor plugin. Handlers whose plugin body is not
 * visible (PluginHandler, InterceptBlock, ReceiveInterceptor, RequestInterceptor, HookHandler 5) pass the call on unchanged.
 * ItemGroup, StatusItem, ValueMapper, PluginConfig, PluginInstanceConfig, ReadConfig, ClientShared/SharedValue are
 * unidentified.
 */
@file:OptIn(InternalAPI::class)

package unnamed

import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SendingRequest
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.charset
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readRemaining
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlinx.io.readByteArray
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/** HttpCallValidator's config: Java sets the flag and appends validators and exception handlers. */
class ValidationConfig {
    @JvmField var expectSuccess = true
    @JvmField val validators: MutableList<Any> = ArrayList()
    @JvmField val handlers: MutableList<Any> = ArrayList()
}

/** HttpTimeout's config as Java fills it; applyTo copies it onto the plugin's config. */
class TimeoutSettings {
    @JvmField var connectTimeoutMillis = 0L
    @JvmField var socketTimeoutMillis = 0L
    @JvmField var requestTimeoutMillis = 0L

    fun applyTo(real: HttpTimeoutConfig) {
        real.connectTimeoutMillis = connectTimeoutMillis
        real.socketTimeoutMillis = socketTimeoutMillis
        real.requestTimeoutMillis = requestTimeoutMillis
    }

    companion object {
        @JvmStatic
        fun checkTimeout(millis: Long) {
            require(millis > 0) { "Only positive timeout values are allowed, for infinite timeout use HttpTimeoutConfig.INFINITE_TIMEOUT_MS" }
        }
    }
}

/** HttpPlainText's config: charset weights, accepted charsets and the response fallback. */
class CharsetConfig {
    @JvmField val weightedCharsets = LinkedHashMap<Charset, Float>()
    @JvmField val acceptedCharsets = LinkedHashSet<Charset>()
    @JvmField var responseCharset: Charset = Charsets.UTF_8
}

/** 14: KeyValue pairs by weight, highest first; 13: charsets by name. */
class SortComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = if (kind == 14) {
        compareValues(((b as KeyValue).second as Number).toFloat(), ((a as KeyValue).second as Number).toFloat())
    } else {
        compareValues((a as Charset).name(), (b as Charset).name())
    }
}

/** A plugin being built: its client, its config and its hook registration. */
class PluginSetup(@JvmField val real: ClientPluginBuilder<*>) {
    @JvmField val client = ClientInstance(real.client)
    @JvmField val config: Any? = real.pluginConfig

    @Suppress("UNCHECKED_CAST")
    fun on(hook: Any, handler: Any) = real.on(hook as ClientHook<Any>, handler)
}

object SendHooks {
    @JvmField val beforeSend: Any = Send
    @JvmField val onSend: Any = SendingRequest
}

object Phases {
    @JvmField val request = Phase(HttpRequestPipeline.State)
    @JvmField val send = Phase(HttpSendPipeline.State)
    @JvmField val receive = Phase(HttpReceivePipeline.State)

    /** The request pipeline's Before phase. */
    @JvmField val requestBefore = Phase(HttpRequestPipeline.Before)
}

/** SetupRequest: stores the client's expectSuccess in the request unless the request set its own. */
class ExpectSuccessHandler(private val expectSuccess: Boolean, completion: Continuation<*>?) : suspend (HttpRequestBuilder) -> Unit {
    override suspend fun invoke(request: HttpRequestBuilder) {
        request.attributes.computeIfAbsent(ExpectSuccessAttributeKey) { expectSuccess }
    }
}

/** The default response validation: with expectSuccess, a status of 300 or more throws the matching exception. */
class DefaultValidator(kind: Int, completion: Continuation<*>?) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val call = response.call
        if (call.attributes.getOrNull(ExpectSuccessAttributeKey) != true || response.status.value < 300 || call.attributes.contains(validated)) {
            return
        }
        val saved = call.save()
        saved.attributes.put(validated, Unit)
        val text = saved.response.bodyAsText()
        throw when (response.status.value) {
            in 300..399 -> RedirectResponseException(saved.response, text)
            in 400..499 -> ClientRequestException(saved.response, text)
            in 500..599 -> ServerResponseException(saved.response, text)
            else -> ResponseException(saved.response, text)
        }
    }

    companion object {
        private val validated = AttributeKey<Unit>("ValidateMark")
    }
}

/** The key HttpCallValidator keeps a request's expectSuccess under (equal to Ktor's own). */
private val ExpectSuccessAttributeKey = AttributeKey<Boolean>("ExpectSuccessAttributeKey")

/**
 * 4 (Send): sends the request and runs every validator on the response. 5 (SendingRequest): the request goes on
 * unchanged.
 */
class HookHandler(private val owner: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (Any, Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any, second: Any): Any? {
        if (kind != 4) return Unit
        val call = (first as Send.Sender).proceed(second as HttpRequestBuilder)
        for (validator in owner as List<*>) (validator as suspend (HttpResponse) -> Unit)(call.response)
        return call
    }
}

/** RequestError (0) and ReceiveError (1): hands the failure to every exception handler and keeps it. */
class ValidationHandler(private val handlers: List<*>, completion: Continuation<*>?, kind: Int) : suspend (HttpRequest, Throwable) -> Throwable? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(request: HttpRequest, cause: Throwable): Throwable? {
        for (handler in handlers) (handler as suspend (Throwable, HttpRequest) -> Unit)(cause, request)
        return cause
    }
}

/** HttpPlainText's request hook: adds the Accept-Charset header when the request has none. */
class AcceptCharsetHandler(private val header: String?, private val charset: Charset, completion: Continuation<*>?) :
    suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
        if (header != null && request.headers[HttpHeaders.AcceptCharset] == null) {
            request.headers[HttpHeaders.AcceptCharset] = header
        }
    }
}

/** HttpPlainText's response hook: a String body is read in the response's charset, else in the fallback. */
class ResponseCharsetHandler(private val fallback: Charset, completion: Continuation<*>?) :
    suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any? {
    override suspend fun invoke(context: TransformResponseBodyContext, response: HttpResponse, content: ByteReadChannel, type: TypeInfo): Any? {
        if (type.type != String::class) return null
        return String(content.readRemaining().readByteArray(), response.charset() ?: fallback)
    }
}

/** Plugin lambdas whose bodies are not visible: a pipeline interceptor lets the call go on, a Send hook sends. */
class PluginHandler(private val setup: PluginSetup?, completion: Continuation<*>?, kind: Int) : suspend (Any, Any) -> Any? {
    constructor(kind: Int, completion: Continuation<*>?) : this(null, completion, kind)

    override suspend fun invoke(receiver: Any, subject: Any): Any? =
        if (receiver is Send.Sender) receiver.proceed(subject as HttpRequestBuilder) else Unit
}

class InterceptBlock(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
    }
}

class ReceiveInterceptor(client: ClientInstance, completion: Continuation<*>?) : suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
    }
}

/** The request interceptor a PluginInstance installs at the request pipeline's Before phase. */
class RequestInterceptor(plugin: PluginInstance, client: ClientInstance, completion: Continuation<*>?) : suspend (PipelineContext<*, *>, Any) -> Unit {
    override suspend fun invoke(context: PipelineContext<*, *>, subject: Any) {
    }
}

/** A client plugin instance and its key. */
class PluginInstance {
    companion object {
        @JvmField val key = PluginKey(AttributeKey<PluginInstance>("PluginInstance"))
    }
}

/** The config PluginInstance's configure block is applied to. */
class PluginInstanceConfig

class PluginConfig

class ReadConfig

class StatusItem

class ItemGroup(@JvmField val items: List<Any?>)

class SharedValue

object ClientShared {
    @JvmField val value = SharedValue()
}

object ValueMapper {
    @JvmStatic
    fun map(value: Any?): Any? = value
}

/** The request of a timed-out read. */
class RequestInfo(@JvmField val real: HttpRequestData)

object TimeoutErrors {
    @JvmStatic
    fun wrap(request: RequestInfo, cause: Throwable): Throwable = SocketTimeoutException(request.real, cause)
}

/** The response body read as a channel. */
class SourceChannel(@JvmField val real: BufferedSource) : ReadableByteChannel by real

class FilePath(absolutePath: String) {
    @JvmField val real: Path = absolutePath.toPath()
}

class FileSystemHandle(@JvmField val real: FileSystem)

class CacheDirectory(@JvmField val real: Path) {
    fun resolve(name: String): CacheDirectory = CacheDirectory(real / name)

    fun toFile() = real.toFile()
}

object DiskEnvironment {
    @JvmField val FILE_SYSTEM = FileSystemHandle(FileSystem.SYSTEM)
    @JvmField val DIRECTORIES = CacheDirectory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY)
}
