/*
 * Stand-in for an unidentified library's suspending worker: runWork and process run the worker's
 * suspend block with ResumingContinuation / ResumeContinuation as the frame of the call.
 * Re-entered with that frame (sign bit of its label set), they end with the value the block
 * resumed it with.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendingWorker {
    public final Function1<Continuation<Object>, Object> work;

    /** work: a suspend () -> Any? block. */
    public SuspendingWorker(Function1<Continuation<Object>, Object> work) {
        this.work = work;
    }

    public Object runWork(Continuation<Object> continuation) {
        if (continuation instanceof ResumingContinuation) {
            ResumingContinuation frame = (ResumingContinuation) continuation;
            if (frame.this$0 == this && (frame.label & Integer.MIN_VALUE) != 0) {
                frame.label &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(frame.L$0);
                return frame.L$0;
            }
        }
        return work.invoke(new ResumingContinuation(this, (ContinuationImpl) continuation));
    }

    public Object process(boolean started, Continuation<Object> continuation) {
        if (continuation instanceof ResumeContinuation) {
            ResumeContinuation frame = (ResumeContinuation) continuation;
            if (frame.owner == this && (frame.labelBits & Integer.MIN_VALUE) != 0) {
                frame.labelBits &= Integer.MAX_VALUE;
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        ContinuationBase completion = continuation instanceof ContinuationBase
                ? (ContinuationBase) continuation
                : new ContinuationBase(CompletionContinuation.of(continuation)) {
                    @Override
                    public Object invokeSuspend(Object result) {
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                };
        ResumeContinuation frame = new ResumeContinuation(this, completion);
        frame.started = started;
        return work.invoke(frame);
    }
}
