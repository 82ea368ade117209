/*
 * Continuation that, when resumed through v, stores the incoming value in result, sets label's
 * sign bit, and calls the owning FlowOperator's apply again with itself.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation2 extends bo0 {
    public final IoOperation base;

    public Object result;
    public int label;

    public ResumableContinuation2(IoOperation flowOperator, bo0 continuation) {
        super(continuation);
        this.base = flowOperator;
    }

    @Override
    public final Object v(Object obj) throws IOException {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.base.apply(this);
    }
}
