/*
 * Holds the resume state for one suspending call of owner: callee, result, label and the saved
 * count, index and iterator stay in public fields between suspensions, and invokeSuspend feeds
 * each resumption back into owner.call.
 */
package unnamed;

import java.util.Iterator;

public final class SuspendCallContinuation extends ContinuationBase {
    public CallTarget callee;
    public final SuspendFunction owner;
    public Object result;
    public int label;
    public int savedCount;
    public int savedIndex;
    public Iterator iterator;

    public SuspendCallContinuation(SuspendFunction suspendFunc, CompletionContinuation completion) {
        super(completion);
        this.owner = suspendFunc;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps label's low bits and marks this continuation as resumed
        // when owner.call receives it again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.call(null, this);
    }
}
