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

/** CameraX's Logger: [e], [d], [w] and [i] log at error, debug, warn and info level when the tag is loggable. */
object CameraLogger {
    @JvmStatic
    fun e(tag: String, message: String, error: Throwable?) {
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, error)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        if (Log.isLoggable(tag, Log.WARN)) Log.w(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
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
 * [captureFuture], the [outputs] still awaited, its [takePictureCallback] and its [lastProgress] (-1:
 * none reported).
 */
class ProcessingRequest(
    @JvmField val requestId: Int,
    @JvmField val tagBundleKey: String,
    @JvmField val stageIds: List<*>,
    @JvmField val captureFuture: CaptureFuture,
    @JvmField val outputs: Outputs,
    @JvmField val takePictureCallback: RequestWithCallback,
) {
    @JvmField var lastProgress = 0

    fun onCaptureProcessProgressed(progress: Int) {
        lastProgress = progress
    }

    /** The future of the capture. */
    class CaptureFuture {
        val future: SettableFuture<Any?> = SettableFuture.create()

        fun addListener(listener: Runnable, executor: Executor) = future.addListener(listener, executor)
    }

    /** The output formats not yet captured: [markCaptured] marks one captured, [allCaptured] says all are. */
    class Outputs(formats: Collection<Int>) {
        private val pending = formats.toMutableSet()

        fun markCaptured(format: Int) {
            pending.remove(format)
        }

        fun allCaptured() = pending.isEmpty()
    }

    /** A take-picture request: [remainingRetries], the app's executor [appExecutor], [onError] its error callback. */
    class TakePictureRequest(@JvmField var remainingRetries: Int, @JvmField val appExecutor: Executor, val onError: (Throwable) -> Unit)

    /** Completes the capture future: [set] with a value, [setException] with a failure. */
    class Completer(private val future: CaptureFuture) {
        fun set(value: Any?) = future.future.set(value)

        fun setException(error: Throwable) = future.future.setException(error)
    }

    /** The take-picture manager: [newRequests] the queued requests, [issueNextRequest] issues the next one. */
    class TakePictureManager(private val issue: (TakePictureRequest) -> Unit) {
        @JvmField val newRequests: Deque<TakePictureRequest> = ArrayDeque()

        fun issueNextRequest() {
            newRequests.pollFirst()?.let(issue)
        }
    }

    /**
     * The request's callback: [isAborted], [isCaptureStarted] once an image is captured, [markComplete]
     * marks it complete; [retryControl] is the manager that retries.
     */
    class RequestWithCallback(
        @JvmField val takePictureRequest: TakePictureRequest,
        @JvmField val captureCompleter: Completer,
        @JvmField val retryControl: TakePictureManager,
    ) {
        @JvmField var isAborted = false
        @JvmField var isCaptureStarted = false
        var complete = false
            private set

        fun markComplete() {
            complete = true
        }
    }
}

/** Delivers a capture error to the request's callback on its executor. */
class ErrorDeliveryTask(private val request: ProcessingRequest.TakePictureRequest, private val error: Throwable) : Runnable {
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
