// Stand-in for Compose's NestedScrollConnection: what a child leaves of a scroll or fling goes to the parent.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

interface NestedScrollConnection {
    /** Takes what it uses of the scroll a child left over; returns the part consumed. */
    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    /** Takes what it uses of the velocity a child's fling left over; returns the part consumed. */
    suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
}
