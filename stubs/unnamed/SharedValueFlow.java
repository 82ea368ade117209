/*
 * Thin adapter over kotlinx.coroutines' MutableStateFlow: collect, with SuspendingContinuation as
 * the frame of the call. Re-entered with that frame (sign bit of labelBits set), it clears the bit
 * and ends as the library's collect did: a StateFlow collect only ends by an exception.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedValueFlow {
    public final MutableStateFlow<Object> state;

    public SharedValueFlow(Object initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }

    public Object collect(Object collector, Continuation<Object> continuation) {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            if (frame.owner == this && (frame.labelBits & Integer.MIN_VALUE) != 0) {
                frame.labelBits &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(frame.savedInput);
                return frame.savedInput;
            }
        }
        SuspendingContinuation frame = new SuspendingContinuation(this, CompletionContinuation.of(continuation));
        return state.collect((FlowCollector<Object>) collector, frame);
    }
}
