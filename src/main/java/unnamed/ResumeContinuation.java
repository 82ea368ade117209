/*
 * Holds the state of a suspended SuspendingWorker call and resumes it by handing itself back to
 * the worker's process.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public boolean started;
    public StateSnapshot sourceState;
    public Object result;
    public int labelBits;
    public final SuspendingWorker owner;

    public ResumeContinuation(SuspendingWorker owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of labelBits is set before process is re-entered with this continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
