/*
 * Passes leftover nested scroll and fling to a ScrollLogic delegate, but only while enabled.
 * Scroll is forwarded only when the delegate's state is not already scrolling.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollFlingAdapter(
    private val delegate: ScrollLogic,
    private var enabled: Boolean,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (enabled) {
            // Returns available minus the velocity the delegate's fling gives back. When the
            // delegate is already flinging, zero is subtracted, so the full available velocity is
            // returned.
            available - if (!delegate.isFlinging) {
                delegate.fling(available)
            } else {
                Velocity.Zero
            }
        } else {
            Velocity.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (enabled) {
            if (!delegate.state.isScrollInProgress) {
                // The delta is reversed before dispatch and reversed again afterwards, so the
                // returned offset matches the caller's direction.
                delegate.toOffset(
                    delegate.reverseIfNeeded(
                        delegate.state.dispatchRawDelta(
                            delegate.reverseIfNeeded(
                                delegate.toFloat(available)
                            )
                        )
                    )
                )
            } else {
                Offset.Zero
            }
        } else {
            Offset.Zero
        }
    }
}
