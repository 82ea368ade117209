/*
 * Plain stand-in for CameraX's capture pipeline as the capture node calls it (the camera is a
 * device, not on the class path): the processing request with its callback, retry request,
 * manager queue and capture future, the capture failure, the node edge and its packets, the output
 * configuration, the main-thread check, the direct executor, the future-callback runner and the
 * camera log.
 */
package unnamed

import android.os.Looper
import android.util.Log
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.ArrayDeque
import java.util.Deque
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.function.Consumer

object CameraLogger {
    @JvmStatic
    fun U(tag: String, message: String, error: Throwable?) {
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, error)
    }

    @JvmStatic
    fun r(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }

    @JvmStatic
    fun T(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message)
    }

    @JvmStatic
    fun I(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.INFO)) Log.i(tag, message)
    }
}

/** Main-thread check. */
object Threads {
    @JvmStatic
    fun checkMainThread() = check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
}

/** CameraXExecutors: [directExecutor] runs each task at once on the calling thread. */
object CameraXExecutors {
    @JvmStatic
    fun directExecutor(): Executor = Executor { it.run() }
}

/** TakePictureManager's CaptureError: the failure [imageCaptureException] of request [requestId]. */
class CaptureError(@JvmField val requestId: Int, @JvmField val imageCaptureException: Throwable)

/**
 * A processing request: [requestId], [tagBundleKey] of its images, capture stages [stageIds],
 * [captureFuture], the outputs still awaited [b], its callback [h] and its last progress [l] (-1:
 * none reported).
 */
class ProcessingRequest(
    @JvmField val requestId: Int,
    @JvmField val tagBundleKey: String,
    @JvmField val stageIds: List<*>,
    @JvmField val captureFuture: CaptureFuture,
    @JvmField val b: Outputs,
    @JvmField val h: Callback,
) {
    @JvmField var l = 0

    fun a(progress: Int) {
        l = progress
    }

    /** The future of the capture. */
    class CaptureFuture {
        val future: SettableFuture<Any?> = SettableFuture.create()

        fun addListener(listener: Runnable, executor: Executor) = future.addListener(listener, executor)
    }

    /** The output formats not yet captured: [b] marks one captured, [a] says all are. */
    class Outputs(formats: Collection<Int>) {
        private val pending = formats.toMutableSet()

        fun b(format: Int) {
            pending.remove(format)
        }

        fun a() = pending.isEmpty()
    }

    /** A take-picture request: [a] retries left, [c] the app's executor, [onError] its error callback. */
    class RetryRequest(@JvmField var a: Int, @JvmField val c: Executor, val onError: (Throwable) -> Unit)

    /** Completes the capture future: [b] with a value, [d] with a failure. */
    class Completer(private val future: CaptureFuture) {
        fun b(value: Any?) = future.future.set(value)

        fun d(error: Throwable) = future.future.setException(error)
    }

    /** The take-picture manager: [X] the queued requests, [c] issues the next one. */
    class Manager(private val issue: (RetryRequest) -> Unit) {
        @JvmField val X: Deque<RetryRequest> = ArrayDeque()

        fun c() {
            X.pollFirst()?.let(issue)
        }
    }

    /** The request's callback: [g] aborted, [h] image captured, [a] marks it complete. */
    class Callback(@JvmField val a: RetryRequest, @JvmField val e: Completer, @JvmField val b: Manager) {
        @JvmField var g = false
        @JvmField var h = false
        var complete = false
            private set

        fun a() {
            complete = true
        }
    }
}

/** Delivers a capture error to the request's callback on its executor. */
class ErrorDeliveryTask(private val request: ProcessingRequest.RetryRequest, private val error: Throwable) : Runnable {
    override fun run() = request.onError(error)
}

/** ProcessingNode's InputPacket: a captured [imageProxy] of [processingRequest]. */
class InputPacket(@JvmField val processingRequest: ProcessingRequest, @JvmField val imageProxy: ImageProxy)

/** The node's Edge: its [listener] takes each captured image. */
class Edge(@JvmField val listener: Consumer<Any?>)

/** The CaptureNode's input (CaptureNode.In): the [outputFormats] of the capture. */
class CaptureNodeIn(@JvmField val outputFormats: Collection<Int>)

class DeferrableSurface
class DynamicRange

/** SessionConfig's OutputConfig. */
class OutputConfig(
    val surface: DeferrableSurface,
    val sharedSurfaces: List<*>,
    val physicalCameraId: String?,
    val mirrorMode: Int,
    val surfaceGroupId: Int,
    val dynamicRange: DynamicRange,
)

/** Callback of a future (kind 16: the capture future of [request]); keeps the outcome. */
class FutureCallback(val kind: Int, val node: Any?, val request: Any?, val flag: Boolean) {
    var value: Any? = null
        private set
    var failure: Throwable? = null
        private set

    fun onSuccess(value: Any?) {
        this.value = value
    }

    fun onFailure(error: Throwable) {
        failure = error
    }
}

/** Futures' CallbackListener: hands the value or failure of a done [future] to [callback]. */
class CallbackListener(val kind: Int, private val future: ProcessingRequest.CaptureFuture, private val callback: FutureCallback) : Runnable {
    override fun run() {
        try {
            callback.onSuccess(Uninterruptibles.getUninterruptibly(future.future))
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
        } catch (e: CancellationException) {
            callback.onFailure(e)
        }
    }
}
