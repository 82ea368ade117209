/*
 * Plain stand-in for camera2-pipe (the camera device is not on the class path): the request
 * control, graph and session that take 3A metering regions, the camera request values, the
 * request metadata interface and the preview stream-state observer.
 */
package unnamed

import android.hardware.camera2.params.MeteringRectangle
import android.util.Log
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

fun isLogEnabled(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)

object CameraLog {
    @JvmStatic
    fun isEnabled(tag: String, level: Int): Boolean = Log.isLoggable(tag, level)
}

class MeteringRegion(val rectangle: MeteringRectangle) {
    companion object {
        val DEFAULT = MeteringRegion(MeteringRectangle(0, 0, 0, 0, 0))
    }
}

/** Outcome of a 3A update: [SUBMITTED] once the session took it, [CANCELED] when it never ran. */
class Update3AResult(val status: String) {
    companion object {
        const val SUBMITTED = "SUBMITTED"
        const val CANCELED = "CANCELED"
    }
}

/** A session of the camera graph; the device behind it implements it. */
interface CameraSession : AutoCloseable {
    fun update3A(
        aeMode: Int?, afMode: Int?, awbMode: Int?,
        aeRegions: List<MeteringRegion>, awbRegions: List<MeteringRegion>, afRegions: List<MeteringRegion>,
    ): Update3AResult
}

interface CameraGraph {
    suspend fun acquireSession(): CameraSession
}

class GraphContext(private val graph: CameraGraph) {
    fun graph(): CameraGraph = graph
}

class CameraRequestControl(val graphContext: GraphContext) {
    companion object {
        val CANCELED_RESULT = Update3AResult(Update3AResult.CANCELED)
    }
}

abstract class CameraRequest

class VirtualCameraRef

interface GraphCallbacks

/** A camera request template (preview, still capture ...). */
class SyncType(val template: Int)

interface CameraWrapper

enum class StreamingMode { IDLE, STREAMING }

interface PendingResult<V> : ListenableFuture<V>

interface AsyncMapper {
    fun apply(input: Any?): PendingResult<*>
}

interface StreamingMapper {
    fun applyStreaming(input: Any?): Any?
}

/** Hands out futures of the next frame; [onFrame] completes the ones waiting. */
class FrameChannel {
    private val waiting = ArrayList<FrameFuture>()

    fun open(): PendingResult<Any?> = FrameFuture().also { synchronized(waiting) { waiting.add(it) } }

    fun onFrame(frame: Any?) {
        val ready = synchronized(waiting) { waiting.toList().also { waiting.clear() } }
        ready.forEach { it.complete(frame) }
    }

    private class FrameFuture : AbstractFuture<Any?>(), PendingResult<Any?> {
        fun complete(frame: Any?) = set(frame)
    }
}

/** Preview stream-state observer: the frame channel and the stream state last set. */
class StreamingHost {
    @JvmField val channel = FrameChannel()
    @Volatile var mode = StreamingMode.IDLE
        private set

    fun enable(mode: StreamingMode) {
        this.mode = mode
    }
}
