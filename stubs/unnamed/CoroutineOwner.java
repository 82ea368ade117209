/*
 * Stand-in for an unidentified library's suspending loop over a list: process(collector) hands
 * every item to the collector, with ResumableContinuation as the frame that keeps the list, its
 * size and the index. Re-entered with that frame (sign bit of resultState set), it goes on after
 * the item whose emit had suspended.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineOwner {
    public final List<?> items;
    /** The collector of each running call, by its frame. */
    private final Map<ResumableContinuation, CallTarget> targets = new WeakHashMap<>();

    public CoroutineOwner(List<?> items) {
        this.items = items;
    }

    public Object process(Object collector, Continuation<Object> continuation) {
        ResumableContinuation frame;
        if (continuation instanceof ResumableContinuation
                && ((ResumableContinuation) continuation).owner == this
                && (((ResumableContinuation) continuation).resultState & Integer.MIN_VALUE) != 0) {
            frame = (ResumableContinuation) continuation;
            frame.resultState &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.result);
            frame.index++;
        } else {
            frame = new ResumableContinuation(this, CompletionContinuation.of(continuation));
            frame.items = items;
            frame.count = items.size();
            synchronized (targets) {
                targets.put(frame, SuspendFunction.target(collector));
            }
        }
        CallTarget target;
        synchronized (targets) {
            target = targets.get(frame);
        }
        for (; frame.index < frame.count; frame.index++) {
            if (target.emit(frame.items.get(frame.index), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
