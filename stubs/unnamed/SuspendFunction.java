/*
 * Stand-in for an unidentified library's flow over an iterator: call(collector) emits every item
 * to the collector, with SuspendCallContinuation as the frame that keeps the iterator. Re-entered
 * with that frame (sign bit of label set), it goes on after the item whose emit had suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendFunction {
    public final Iterable<?> items;

    public SuspendFunction(Iterable<?> items) {
        this.items = items;
    }

    public Object call(Object collector, Continuation<Object> continuation) {
        SuspendCallContinuation frame;
        if (continuation instanceof SuspendCallContinuation
                && ((SuspendCallContinuation) continuation).owner == this
                && (((SuspendCallContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendCallContinuation) continuation;
            frame.label &= Integer.MAX_VALUE;
            ResultKt.throwOnFailure(frame.result);
            frame.savedIndex++;
        } else {
            frame = new SuspendCallContinuation(this, CompletionContinuation.of(continuation));
            frame.callee = target(collector);
            frame.iterator = items.iterator();
        }
        while (frame.iterator.hasNext()) {
            Object item = frame.iterator.next();
            if (frame.callee.emit(item, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            frame.savedIndex++;
        }
        frame.savedCount = frame.savedIndex;
        return Unit.INSTANCE;
    }

    /** The collector as a CallTarget. */
    public static CallTarget target(Object collector) {
        if (collector instanceof CallTarget) {
            return (CallTarget) collector;
        }
        FlowCollector<Object> flowCollector = (FlowCollector<Object>) collector;
        return (value, completion) -> flowCollector.emit(value, completion);
    }
}
