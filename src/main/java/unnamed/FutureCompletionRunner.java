/*
 * Runnable with two jobs picked by its constructor: applying a typeface and style index to a
 * TextView, or recording one finished input future into shared aggregate state. In the second job
 * each runner stores its input's result at its own index in the values list and decrements the
 * shared remaining counter in a finally block; the runner that brings the counter to zero
 * completes the sink with a copy of the list. Failures reach the output only when allMustSucceed
 * is set, except an Error, which always does.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class FutureCompletionRunner implements Runnable {
    /**
     * 0 means the TextView job; run() sends any other value, here always 1, to the aggregate job.
     */
    public final int kind;
    public final Object target;
    public final Object state;
    public final int index;

    public FutureCompletionRunner(TextView textView, Typeface typeface, int i) {
        this.kind = 0;
        this.target = textView;
        this.state = typeface;
        this.index = i;
    }

    public FutureCompletionRunner(AggregateFutureState aggregateFutureState, int i, ListenableFuture listenableFuture) {
        this.kind = 1;
        this.state = aggregateFutureState;
        this.index = i;
        this.target = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextView) this.target).setTypeface((Typeface) this.state, this.index);
                return;
            default:
                Object obj = this.state;
                AggregateFutureState aggregateFutureState = (AggregateFutureState) obj;
                int i = this.index;
                ListenableFuture listenableFuture = (ListenableFuture) this.target;
                boolean z = aggregateFutureState.allMustSucceed;
                AtomicInteger atomicInteger = aggregateFutureState.remaining;
                ArrayList arrayList = aggregateFutureState.values;
                Future future = aggregateFutureState.outputFuture;
                // When the output is already done or values has been cleared, the result is
                // dropped and this early return skips the countdown; checkState requires
                // allMustSucceed in that case.
                if (future.isDone() || arrayList == null) {
                    Preconditions.checkState("Future was done before all dependencies completed", z);
                    return;
                }
                try {
                    Preconditions.checkState("Tried to set value from future which is not done", listenableFuture.isDone());
                    // Each runner writes only its own index, so runners for different inputs never
                    // overwrite one another's slot.
                    arrayList.set(i, FuturesUtil.getResult(listenableFuture));
                } catch (CancellationException unused) {
                    if (z) {
                        // Without allMustSucceed a cancelled input just leaves its slot unchanged
                        // and still counts down.
                        aggregateFutureState.cancel(false);
                    }
                } catch (ExecutionException e) {
                    if (z) {
                        // The wrapped cause, not the ExecutionException itself, is reported.
                        aggregateFutureState.sink.fail(e.getCause());
                    }
                } catch (RuntimeException e2) {
                    if (z) {
                        aggregateFutureState.sink.fail(e2);
                    }
                } catch (Error e3) {
                    aggregateFutureState.sink.fail(e3);
                } finally {
                    // Every dependency counts down once, whatever its outcome
                    int decrementAndGet = atomicInteger.decrementAndGet();
                    Preconditions.checkState("Less than 0 remaining futures", decrementAndGet >= 0);
                    // With three inputs the counter goes 2, 1, 0 and only the third runner
                    // delivers; the new ArrayList copy keeps later changes to values out of the
                    // delivered list.
                    if (decrementAndGet == 0) {
                        ArrayList arrayList2 = aggregateFutureState.values;
                        if (arrayList2 != null) {
                            aggregateFutureState.sink.complete(new ArrayList(arrayList2));
                        } else {
                            // Reaching zero with values cleared is accepted only if the output is
                            // already done.
                            Preconditions.checkState(null, future.isDone());
                        }
                    }
                }
        }
    }
}
