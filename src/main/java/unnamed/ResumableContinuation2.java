/*
 * Continuation that, when resumed through invokeSuspend, stores the incoming value in result, sets
 * label's sign bit, and calls the owning FlowOperator's apply again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public final IoOperation base;

    public Object result;
    public int label;

    public ResumableContinuation2(IoOperation flowOperator, ContinuationImpl continuation) {
        super(continuation);
        this.base = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.base.apply(this);
    }
}
