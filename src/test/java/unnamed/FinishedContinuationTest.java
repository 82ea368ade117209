/*
 * Checks the two FinishedContinuation constants as completions for a coroutine started with
 * startCoroutine. NO_OP lets the block run and discards its result. FINISHED throws
 * IllegalStateException on start and on resume, and its toString gives the same message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

public class FinishedContinuationTest {
    /**
     * Builds a suspend block, typed as a Function1 over a continuation, that logs one run and
     * returns without suspending.
     */
    private static Function1<Continuation<? super Object>, Object> recording(List<String> runs) {
        return completion -> {
            runs.add("ran");
            return "done";
        };
    }

    @Test
    public void noOpCompletesACoroutineAndDropsItsResult() {
        List<String> runs = new ArrayList<>();
        ContinuationKt.startCoroutine(recording(runs), FinishedContinuation.NO_OP);
        assertEquals(List.of("ran"), runs);
    }

    @Test
    public void finishedContinuationRejectsEveryUse() {
        List<String> runs = new ArrayList<>();
        // Starting against FINISHED fails before the block runs, which the empty log at the end
        // confirms.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> ContinuationKt.startCoroutine(recording(runs), FinishedContinuation.FINISHED));
        assertEquals("This continuation is already complete", error.getMessage());
        assertThrows(IllegalStateException.class, () -> FinishedContinuation.FINISHED.resumeWith("late"));
        assertEquals("This continuation is already complete", FinishedContinuation.FINISHED.toString());
        assertEquals(List.of(), runs);
    }
}
