/*
 * A continuation tied to one Driver. When resumed it stores the result, sets the sign bit of
 * label, and calls driver.resume with itself, leaving state, target and index untouched.
 */
package unnamed;

public final class StateContinuation extends ContinuationBase {
   public final FlowDriver driver;
   public Object result;
   public int label;
   public Object state;
   public CallTarget target;
   public int index;

   public StateContinuation(FlowDriver driver, CompletionContinuation completion) {
      super(completion);
      this.driver = driver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.driver.resume(null, this);
   }
}
