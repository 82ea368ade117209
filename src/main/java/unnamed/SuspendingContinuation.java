/*
 * Carries a suspended collect call of a SharedValueFlow. The fields keep values across suspension,
 * and invokeSuspend stores the resumed input, marks labelBits and re-enters owner.collect with itself
 * as the continuation.
 *
 * Keeps the state of a suspended call into CoroutineSupport.suspendFlow. On resume it stores the
 * result, sets the sign bit of label, and re-enters suspendFlow with itself as the only non-null
 * argument.
 * An instance built without an owner is of the second kind.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendingContinuation extends ContinuationBase {
    public FlowSlot sharedFlow;
    public int labelBits;
    public ValueCollector collector;
    public CallTarget stateFlow;
    public Object pendingValue;
    public Object lastValue;
    public final SharedValueFlow owner;
    public Object savedInput;
    public Throwable exception;
    public Object result;
    public int label;

    public SuspendingContinuation(SharedValueFlow flow, CompletionContinuation completionContinuation) {
        super(completionContinuation);
        this.owner = flow;
    }

    public SuspendingContinuation(CompletionContinuation completion) {
        super(completion);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.owner == null) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return CoroutineSupport.suspendFlow(null, null, null, this);
        }
        this.savedInput = obj;
        this.labelBits |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        // Returns the suspended marker whatever collect returned.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
