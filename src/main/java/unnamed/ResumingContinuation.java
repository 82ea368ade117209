/*
 * Stores the resumed value and re-enters SuspendingWorker.runWork with itself, so the suspended
 * work continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SuspendingWorker this$0;

    public ResumingContinuation(final SuspendingWorker this$0, final ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(final Object l$0) {
        this.L$0 = l$0;
        // Setting the sign bit marks this call as a resumption of runWork.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runWork(this);
    }
}
