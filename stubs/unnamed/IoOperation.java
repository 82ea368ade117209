/*
 * Stand-in for an unidentified library's suspending I/O operation: apply runs its suspend block
 * (which may fail with an IOException) with ResumableContinuation2 as the frame of the call.
 * Re-entered with that frame (sign bit of label set), it ends with the value the block resumed it
 * with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class IoOperation {
    public final Function1<Continuation<Object>, Object> block;

    /** block: a suspend () -> Any? block. */
    public IoOperation(Function1<Continuation<Object>, Object> block) {
        this.block = block;
    }

    public Object apply(Continuation<Object> continuation) {
        if (continuation instanceof ResumableContinuation2) {
            ResumableContinuation2 frame = (ResumableContinuation2) continuation;
            if (frame.base == this && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        ContinuationImpl completion = continuation instanceof ResumableContinuation2
                ? (ResumableContinuation2) continuation : new ContinuationImpl(continuation) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
        return block.invoke(new ResumableContinuation2(this, completion));
    }
}
