/*
 * Tests AggregateFutureState, which combines input futures into outputFuture, and
 * FutureCompletionRunner, which applies a typeface to a TextView. The boolean passed with the
 * inputs sets the failure policy. When it is true, a failed input fails the output with the same
 * cause, and a cancelled input cancels the output and the other inputs. When it is false, failed
 * and cancelled inputs become null entries. The output completes only after the last input and
 * keeps input order rather than finish order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FutureCompletionRunnerTest {
    @Test
    public void lastInputToFinishCompletesTheListInInputOrder() throws Exception {
        SettableFuture<Object> first = SettableFuture.create();
        SettableFuture<Object> second = SettableFuture.create();
        AggregateFutureState state = new AggregateFutureState(Arrays.<ListenableFuture<?>>asList(first, second), true);

        // Finishing the second input first must not complete the output while the first input is
        // still pending.
        second.set("b");
        assertTrue(!state.outputFuture.isDone());
        first.set("a");

        // The values keep input order even though the inputs finished in reverse.
        assertEquals(Arrays.asList("a", "b"), state.outputFuture.get());
    }

    @Test
    public void failedInputFailsTheOutputOnlyWhenAllMustSucceed() throws Exception {
        IOException failure = new IOException("down");
        SettableFuture<Object> strictInput = SettableFuture.create();
        AggregateFutureState strict = new AggregateFutureState(Arrays.<ListenableFuture<?>>asList(strictInput), true);
        // The output fails with this very exception instance as its cause.
        strictInput.setException(failure);
        try {
            strict.outputFuture.get();
            throw new AssertionError("no failure");
        } catch (ExecutionException e) {
            assertSame(failure, e.getCause());
        }

        SettableFuture<Object> failed = SettableFuture.create();
        SettableFuture<Object> cancelled = SettableFuture.create();
        SettableFuture<Object> ok = SettableFuture.create();
        // Lenient policy with one failure, one cancellation and one success.
        AggregateFutureState lenient = new AggregateFutureState(Arrays.<ListenableFuture<?>>asList(failed, cancelled, ok), false);
        failed.setException(failure);
        cancelled.cancel(false);
        ok.set("c");
        // The failed and cancelled inputs contribute null, so the output still succeeds.
        assertEquals(Arrays.asList(null, null, "c"), lenient.outputFuture.get());
    }

    @Test
    public void cancelledInputCancelsTheOutputWhenAllMustSucceed() {
        SettableFuture<Object> cancelled = SettableFuture.create();
        SettableFuture<Object> pending = SettableFuture.create();
        AggregateFutureState state = new AggregateFutureState(Arrays.<ListenableFuture<?>>asList(cancelled, pending), true);

        // Under the strict policy, one cancellation is enough.
        cancelled.cancel(false);

        assertTrue(state.outputFuture.isCancelled());
        // The still-pending input is cancelled too, and no collected values are kept.
        assertTrue(pending.isCancelled());
        assertNull(state.values);
    }

    @Test
    public void typefaceJobAppliesTheTypefaceAndStyle() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());

        // run is called directly on the test thread.
        new FutureCompletionRunner(view, Typeface.MONOSPACE, Typeface.BOLD).run();

        // The bold style reaches the view's typeface.
        assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
    }
}
