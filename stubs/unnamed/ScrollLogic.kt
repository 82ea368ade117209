// Stand-in for Compose's ScrollingLogic: maps deltas and flings of one axis onto a scrollable state.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

class ScrollLogic(val state: State, private val axis: Axis, private val reverseDirection: Boolean) {
    /** The scrollable state: whether a scroll runs, and how much of a raw delta it takes. */
    interface State {
        val isScrollInProgress: Boolean

        fun dispatchRawDelta(delta: Float): Float
    }

    var isFlinging: Boolean = false
        private set

    fun toOffset(value: Float): Offset = if (axis == Axis.Horizontal) Offset(value, 0f) else Offset(0f, value)

    fun toFloat(offset: Offset): Float = if (axis == Axis.Horizontal) offset.x else offset.y

    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /**
     * Scrolls frame by frame with a decaying velocity until it falls under 1 px/s or the state
     * stops taking the deltas; returns the velocity left over.
     */
    suspend fun fling(available: Velocity): Velocity {
        isFlinging = true
        try {
            var velocity = if (axis == Axis.Horizontal) available.x else available.y
            while (abs(velocity) >= 1f) {
                val delta = velocity * FRAME_SECONDS
                val consumed = reverseIfNeeded(state.dispatchRawDelta(reverseIfNeeded(delta)))
                if (abs(consumed - delta) > 0.5f) break
                velocity *= FRICTION
            }
            if (abs(velocity) < 1f) return Velocity.Zero
            return if (axis == Axis.Horizontal) Velocity(velocity, 0f) else Velocity(0f, velocity)
        } finally {
            isFlinging = false
        }
    }

    private companion object {
        const val FRAME_SECONDS = 0.016f
        const val FRICTION = 0.9f
    }
}
