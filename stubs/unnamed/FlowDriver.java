/*
 * Stand-in for an unidentified library's flow of a list: resume(collector) emits the items in
 * order, with StateContinuation as the frame that keeps the collector and the index. Re-entered
 * with that frame (sign bit of label set), it goes on after the item whose emit had suspended.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FlowDriver {
    public final List<?> items;

    public FlowDriver(List<?> items) {
        this.items = items;
    }

    public Object resume(Object collector, Continuation<Object> continuation) {
        StateContinuation frame;
        if (continuation instanceof StateContinuation
                && ((StateContinuation) continuation).driver == this
                && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.result);
            frame.index++;
        } else {
            frame = new StateContinuation(this, CompletionContinuation.of(continuation));
            frame.target = SuspendFunction.target(collector);
        }
        for (; frame.index < items.size(); frame.index++) {
            if (frame.target.emit(items.get(frame.index), frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
