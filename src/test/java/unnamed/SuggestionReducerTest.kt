/*
 * Checks SuggestionReducer's state changes for an AI damage review. Timestamps are a fixed instant
 * plus whole seconds, so the timeout boundary is exact. A call either returns a new
 * SuggestionState or returns the very same instance when nothing changes, and the assertSame
 * checks rely on that.
 */
package unnamed

import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The rules of the AI review's reducer. */
class SuggestionReducerTest {
    private val t0 = Instant.fromEpochSeconds(1_000_000)
    private fun at(seconds: Int) = Timestamp(t0 + seconds.seconds)
    private fun damage(id: String, status: String) =
        CatalogItem(id, "right", Details(), null, DamageKind.Scratch, DamageSeverity.Small, null, "ai", 0.9f, status, 1200, null, null)
    /**
     * A review started at time zero, with no items or decisions, used as the base state.
     */
    private val running = SuggestionState(emptyList(), RunningStatus, at(0), emptyList(), emptyMap(), emptyList(), 0, emptyMap(), null)

    @Test
    fun aRunningReviewFailsOnlyOnceNinetySecondsHavePassed() {
        // At 89 seconds the timeout check returns the same object untouched.
        assertSame(running, SuggestionReducer.checkTimeout(running, at(89)))
        // A still-running answer at 90 seconds becomes a failure with the timeout message.
        val failed = SuggestionReducer.reduce(running, StatusResult("running"), at(90))
        assertEquals(FailedStatus, failed.status)
        assertEquals("timeout", failed.errorMessage)
        // A failed answer fails the review at once, whatever the elapsed time.
        assertEquals("failed", SuggestionReducer.reduce(running, StatusResult("failed"), at(1)).errorMessage)
    }

    @Test
    fun aDoneAnswerKeepsReviewableDamagesAndTheDecisionsStillApplying() {
        // Decisions for a and for an id missing from the answer are set before the answer arrives.
        val decided = SuggestionState.copy(running, null, null, null, null, mapOf("a" to SuggestionDecision.Rejected, "gone" to SuggestionDecision.Confirmed), null, 0, null, null, 0x1ef)
        val answer = StatusResult("done", null, listOf("front"), listOf(damage("a", "suggested"), damage("b", "confirmed"), damage("c", "withdrawn")))
        val done = SuggestionReducer.reduce(decided, answer, at(5))
        assertEquals(CompletedStatus, done.status)
        // The withdrawn damage is dropped, while the suggested and confirmed ones stay.
        assertEquals(listOf("a", "b"), done.items.map { (it as CatalogItem).id })
        // The decision for the missing id goes, a keeps its rejection, and b is Confirmed from its
        // status.
        assertEquals(mapOf("b" to SuggestionDecision.Confirmed, "a" to SuggestionDecision.Rejected), done.decisions)
        assertEquals(listOf("front"), done.details)

        val skipped = SuggestionReducer.withResult(done, EmptyValue)
        val failed = SuggestionReducer.fail(skipped, null)
        // An empty result followed by a failure moves currentIndex on to 1.
        assertEquals(1, failed.currentIndex)
        // A repeated done answer at that point returns the same object.
        assertSame(failed, SuggestionReducer.reduce(failed, answer, at(6)))
    }
}
