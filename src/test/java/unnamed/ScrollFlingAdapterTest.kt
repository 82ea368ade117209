/*
 * Tests an adapter that passes nested-scroll leftovers and flings on to a ScrollLogic built over a
 * recording fake state. The fake stores every raw delta it is given and consumes either all of it
 * or none of it. Each assertion can therefore check both the consumed amount the adapter reports
 * and the deltas that reached the state.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ScrollFlingAdapterTest {
    /**
     * takes decides whether dispatchRawDelta reports the whole delta or zero as consumed, and
     * scrolling drives isScrollInProgress.
     */
    private class FakeState(var scrolling: Boolean = false, var takes: Boolean = true) : ScrollLogic.State {
        val deltas = mutableListOf<Float>()
        override val isScrollInProgress get() = scrolling
        override fun dispatchRawDelta(delta: Float): Float {
            deltas += delta
            return if (takes) delta else 0f
        }
    }

    @Test
    fun postScrollGoesReversedToTheStateUnlessItScrollsAlready() {
        val state = FakeState()
        val adapter = ScrollFlingAdapter(ScrollLogic(state, Axis.Vertical, true), true)
        // Only the vertical part of the available (3, 5) is used. The state receives -5, while the
        // adapter reports (0, 5) as consumed, so the sign is flipped on the way in but not on the
        // way out.
        assertEquals(Offset(0f, 5f), adapter.onPostScroll(Offset.Zero, Offset(3f, 5f), NestedScrollSource.UserInput))
        assertEquals(listOf(-5f), state.deltas)
        state.scrolling = true
        // While the state reports a scroll in progress, nothing is dispatched and nothing is
        // consumed, as the unchanged delta count confirms.
        assertEquals(Offset.Zero, adapter.onPostScroll(Offset.Zero, Offset(3f, 5f), NestedScrollSource.UserInput))
        assertEquals(1, state.deltas.size)
    }

    @Test
    fun postFlingConsumesWhatTheDelegatesFlingUses() = runBlocking {
        val state = FakeState()
        val adapter = ScrollFlingAdapter(ScrollLogic(state, Axis.Vertical, false), true)
        // While the state takes every delta, the whole 800 vertical velocity comes back as
        // consumed.
        assertEquals(Velocity(0f, 800f), adapter.onPostFling(Velocity.Zero, Velocity(0f, 800f)))
        state.takes = false
        assertEquals(Velocity.Zero, adapter.onPostFling(Velocity.Zero, Velocity(0f, 800f)))
        // An adapter built with false, checked against the same state that still takes nothing,
        // also reports zero.
        assertEquals(Velocity.Zero, ScrollFlingAdapter(ScrollLogic(state, Axis.Vertical, false), false).onPostFling(Velocity.Zero, Velocity(0f, 800f)))
    }
}
