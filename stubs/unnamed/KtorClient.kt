/*
 * Thin replacements for the Ktor client, OkHttp and okio names StaffApi calls (kv1 o71 yw1 gx1 iw1 ex4 os1 rs1 ql1 tu2
 * w13 d73 c54 lm0 q32 qm3 xw dy1 hi mr3): type aliases of the real types with extensions under the called names,
 * same-named factories where the shape differs, and holders (pw3 ry4 qe0 wo2) handing on to the real functions;
 * OkHttp's platform context (OkHttpPlatform, ContextAwarePlatform) and the log of swallowed failures (FailureLog).
 */
@file:OptIn(InternalAPI::class)

package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.URLBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom
import io.ktor.serialization.JsonConvertException
import io.ktor.util.StringValuesBuilder
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import okio.BufferedSource
import okio.ByteString
import okio.buffer

typealias kv1 = HttpClient

typealias o71 = HttpStatement

suspend fun HttpStatement.D(): Any = execute()

typealias yw1 = HttpRequestBuilder

/** The URL builder of the request. */
val HttpRequestBuilder.a: URLBuilder get() = url

fun HttpRequestBuilder.b(value: HttpMethod) {
    method = value
}

/** The body; its type goes separately through `a(TypeInfo?)`. */
var HttpRequestBuilder.d: Any
    get() = body
    set(value) {
        body = value
    }

fun HttpRequestBuilder.a(type: TypeInfo?) {
    bodyType = type
}

/** The URL builder seen as the holder of its parameters (`j.Y`: the encoded query parameters). */
val URLBuilder.j: URLBuilder get() = this

val URLBuilder.Y: Any get() = encodedParameters

typealias gx1 = HttpResponse

fun HttpResponse.e(): HttpStatusCode = status

fun HttpResponse.w(): HttpClientCall = call

val HttpStatusCode.X: Int get() = value

val HttpStatusCode.Y: String get() = description

suspend fun HttpClientCall.a(type: TypeInfo): Any? = bodyNullable(type)

typealias iw1 = HttpMethod

val HttpMethod.Companion.c: HttpMethod get() = Post

val HttpMethod.Companion.d: HttpMethod get() = Put

val HttpMethod.Companion.e: HttpMethod get() = Patch

typealias ex4 = TypeInfo

/** The reified flag of the compiled call is dropped: TypeInfo keeps the class and the Kotlin type. */
fun ex4(type: KClass<*>, reified: Boolean, kotlinType: KType?): TypeInfo = TypeInfo(type, kotlinType)

typealias os1 = Headers

val Headers.Companion.b: Headers get() = Headers.Empty

typealias rs1 = StringValuesBuilder

fun rs1(size: Int): StringValuesBuilder = HeadersBuilder(size)

fun StringValuesBuilder.a(name: String, value: String) = append(name, value)

fun StringValuesBuilder.E(): Headers = (this as HeadersBuilder).build()

typealias ql1 = FormPart<Any>

typealias tu2 = MultiPartFormDataContent

typealias w13 = NullBody

val NullBody.a: NullBody get() = this

typealias d73 = OutgoingContent

typealias c54 = JsonConvertException

typealias lm0 = NoTransformationFoundException

typealias q32 = okio.Source

typealias qm3 = BufferedSource

fun qm3(source: okio.Source?): BufferedSource = source!!.buffer()

fun BufferedSource.n(): Int = readInt()

fun BufferedSource.g(byteCount: Int): ByteString = readByteString(byteCount.toLong())

typealias xw = ByteString

object pw3 {
    fun c(builder: HttpRequestBuilder, token: String) = builder.bearerAuth(token)
}

object ry4 {
    fun c(builder: URLBuilder, url: String) {
        builder.takeFrom(url)
    }
}

object qe0 {
    fun f(text: String, spaceToPlus: Boolean): String = text.encodeURLParameter(spaceToPlus)
}

object wo2 {
    fun W(type: KType): KTypeProjection = KTypeProjection.invariant(type)

    suspend fun s(response: HttpResponse, fallback: Charset): Any = response.bodyAsText(fallback)
}

/** OkHttp's platform, as far as its application context: the Application puts itself here. */
object OkHttpPlatform {
    @JvmField
    var platform: ContextAwarePlatform? = null
}

/** OkHttp's platform that knows the application context. */
interface ContextAwarePlatform {
    val applicationContext: Context?
}

/** Logs a failure that is swallowed. */
object FailureLog {
    private val log = Logger.getLogger("StaffApi")

    fun log(error: Throwable) = log.log(Level.WARNING, error.message, error)
}
