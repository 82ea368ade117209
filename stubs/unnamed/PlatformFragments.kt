/*
 * Stand-ins for small pieces of kotlin-stdlib, kotlinx-coroutines-android, kotlinx-datetime and
 * androidx.core/window as the library fragments of this app call them; each hands on to the real
 * library where one is on the class path (Random, ThreadLocal, HandlerDispatcher, TimeZone,
 * WindowInsets, ScaleGestureDetector).
 */
package unnamed

import android.graphics.Rect
import android.os.Handler
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowInsets
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.datetime.TimeZone
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.toKotlinTimeZone
import java.time.ZoneId

/** Part of kotlin.text's number parsing facade. */
abstract class NumberParserBase

/** kotlin.collections.CharIterator; the int is a merge id and is ignored. */
abstract class IndexedCharIterator(@Suppress("UNUSED_PARAMETER") id: Int) : CharIterator()

/** kotlin.random's platform random: every draw comes from [impl]. */
abstract class RandomBase : kotlin.random.Random() {
    abstract fun impl(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else impl().nextInt() ushr (32 - bitCount)

    override fun nextInt(): Int = impl().nextInt()
    override fun nextInt(until: Int): Int = impl().nextInt(until)
    override fun nextLong(): Long = impl().nextLong()
    override fun nextDouble(): Double = impl().nextDouble()

    open fun nextLongBelowLimit(): Long = nextLong(1000L)
    open fun nextLongInRange(): Long = nextLong(0L, 1000L)
}

/** A thread-local java.util.Random. */
class LocalFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : ThreadLocal<java.util.Random>() {
    override fun initialValue() = java.util.Random()
}

/** Holder of the Handler a main dispatcher posts to. */
open class HandlerHost(@JvmField val handler: Handler)

/** kotlinx-coroutines-android's HandlerDispatcher over [handler]. */
class HandlerDispatcher(handler: Handler) : HandlerHost(handler) {
    @JvmField val dispatcher = handler.asCoroutineDispatcher()
}

interface Cancellable {
    fun cancel()
}

/** kotlinx.datetime.UtcOffset; Java sees no static ZERO on the real class. */
open class OffsetInfo(val offset: UtcOffset) {
    companion object {
        @JvmField val ZERO = OffsetInfo(UtcOffset.ZERO)
    }
}

/** The same UtcOffset under the name ResourceValueProvider reads. */
class PositionOffset(offset: UtcOffset) : OffsetInfo(offset) {
    companion object {
        @JvmField val ZERO = PositionOffset(UtcOffset.ZERO)
    }
}

/** kotlinx.datetime's fixed-offset time zone of [zoneId]. */
class FixedOffsetZone(zoneId: ZoneId) {
    val zone: TimeZone = zoneId.toKotlinTimeZone()
}

/** ScaleGestureDetector's listener. */
interface GestureTarget : ScaleGestureDetector.OnScaleGestureListener

/** A double tap starts the anchored (quick-scale) mode at the tap. */
class TrackerGestureListener(private val tracker: GestureScaleTracker) : GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        tracker.pointerCount = 1
        tracker.startX = e.x
        tracker.startY = e.y
        return true
    }
}

class MetricsRequest

class WindowMetricsValue(val bounds: Rect, val density: Float)

interface WindowMetricsSource {
    fun computeWindowMetrics(context: android.content.Context, request: MetricsRequest?): WindowMetricsValue
}

interface WindowBoundsSource {
    fun getWindowBounds(activity: android.app.Activity): Rect
}

/** androidx.core's WindowInsetsCompat over the platform insets. */
class InsetsWrapper private constructor(insets: WindowInsets) {
    @JvmField val impl = InsetsImpl(insets)

    companion object {
        @JvmStatic
        fun from(view: View?, insets: WindowInsets): InsetsWrapper =
            InsetsWrapper(insets).also { if (view != null) it.impl.setRootView(view) }
    }
}

/** The insets, the root view they belong to, its bounds, and the root's own insets. */
class InsetsImpl(insets: WindowInsets) {
    var insets: WindowInsets = insets
        private set
    private var rootInsets: InsetsWrapper? = null
    private var rootView: View? = null
    val rootBounds = Rect()

    fun setRootInsets(rootInsets: InsetsWrapper?) {
        this.rootInsets = rootInsets
    }

    fun setRootView(view: View?) {
        rootView = view
    }

    fun applyRootView(view: View) {
        rootBounds.set(0, 0, view.width, view.height)
    }

    /** Reads the root view's insets again. */
    fun refresh() {
        rootView?.rootWindowInsets?.let { insets = it }
    }
}
