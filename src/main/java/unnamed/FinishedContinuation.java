/*
 * Provides two continuation placeholders selected by kind. FINISHED (kind 0) rejects every use,
 * throwing from getContext and resume because the work it stands for is already complete. NO_OP
 * (kind 1) reports an empty context and silently ignores any resumed result. toString returns the
 * completion message for kind 0 only and falls back to the default form otherwise.
 */
package unnamed;

public final class FinishedContinuation implements CompletionContinuation {
   public static final FinishedContinuation FINISHED;
   public static final FinishedContinuation NO_OP;
   public final int kind;

   static {
      FinishedContinuation instance = new FinishedContinuation(0);
      FINISHED = instance;
      instance = new FinishedContinuation(1);
      NO_OP = instance;
   }

   public FinishedContinuation(int kind) {
      this.kind = kind;
   }

   private final void consumeFirst(Object value) {
   }

   private final void consumeSecond(Object value) {
   }

   @Override
   public final ExecutionOptions getContext() {
      int kind = this.kind;
      // The empty context is prepared for every kind, but only kinds other than 0 return it.
      ExecutionOptions context = EmptyContext.INSTANCE;
      switch (kind) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
            return context;
      }
   }

   @Override
   public final void resume(Object result) {
      switch (this.kind) {
         case 0:
            throw new IllegalStateException("This continuation is already complete");
         default:
      }
   }

   @Override
   public String toString() {
      String text;
      switch (this.kind) {
         case 0:
            text = "This continuation is already complete";
            break;
         default:
            return super.toString();
      }

      return text;
   }
}
