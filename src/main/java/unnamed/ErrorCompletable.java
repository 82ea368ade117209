/*
 * Completable sink finished through completeExceptionally, which wraps the error in a
 * FailedResult, while intercept waits on awaitResult.
 */
package unnamed;

public final class ErrorCompletable extends CompletableSink implements ResultHandler {
   @Override
   public final Object intercept(CompletionContinuation completion) {return this.awaitResult(completion);}

   public final boolean completeExceptionally(Throwable error) {return this.tryComplete(new FailedResult(error, false));}

   public ErrorCompletable() {super(true); this.initParent(null);}
}
