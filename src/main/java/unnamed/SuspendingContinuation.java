/*
 * Carries a suspended collect call of a SharedValueFlow. The fields keep values across suspension,
 * and resumeStep stores the resumed input, marks labelBits and re-enters owner.collect with itself
 * as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public FlowSlot sharedFlow;
    public int labelBits;
    public ValueCollector collector;
    public CallTarget stateFlow;
    public Object pendingValue;
    public Object lastValue;
    public final SharedValueFlow owner;
    public Object savedInput;

    public SuspendingContinuation(SharedValueFlow flow, CompletionContinuation completionContinuation) {
        super(completionContinuation);
        this.owner = flow;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.savedInput = obj;
        this.labelBits |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // Returns the suspended marker whatever collect returned.
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
