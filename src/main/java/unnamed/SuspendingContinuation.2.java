/*
 * Keeps the state of a suspended call into CoroutineSupport.suspendFlow. On resume it stores the
 * result, sets the sign bit of label, and re-enters suspendFlow with itself as the only non-null
 * argument.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public Throwable exception;
   public Object result;
   public int label;

   public SuspendingContinuation(CompletionContinuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CoroutineSupport.suspendFlow(null, null, null, this);
   }
}
