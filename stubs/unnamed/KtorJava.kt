/*
 * Thin Java-facing wrappers of Ktor and okio types for the Java files (ReviewUiHandler, ActionDispatcher,
 * CursorState, PlatformServices): each keeps the real object in `real` and hands its called members on to it. ClientInstance is the
 * HttpClient with its pipelines, InterceptPipeline a Pipeline, Phase a PipelinePhase, PluginKey an AttributeKey,
 * LineSource an okio BufferedSource read by lines, HeaderList the header lines read as names and values.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase
import okio.BufferedSource

class ClientInstance(@JvmField val real: HttpClient) {
    @JvmField val requestPipeline = InterceptPipeline(real.requestPipeline)
    @JvmField val sendPipeline = InterceptPipeline(real.sendPipeline)
    @JvmField val receivePipeline = InterceptPipeline(real.receivePipeline)
}

class InterceptPipeline(@JvmField val real: Pipeline<*, *>) {
    /** Adds block, a suspend `(PipelineContext, subject) -> Unit`, at phase. */
    @Suppress("UNCHECKED_CAST")
    fun intercept(phase: Phase, block: Any) {
        (real as Pipeline<Any, Any>).intercept(phase.real, block as suspend PipelineContext<Any, Any>.(Any) -> Unit)
    }
}

class Phase(@JvmField val real: PipelinePhase)

open class PluginKey(@JvmField val real: AttributeKey<*>)

class LineSource(@JvmField val real: BufferedSource) {
    fun readLine(limit: Long): String = real.readUtf8LineStrict(limit)
}

/** Names and values alternately, as read (a line without a name has an empty one). */
class HeaderList(@JvmField val namesAndValues: Array<String>)
