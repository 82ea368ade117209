/*
 * Retry policy that always asks for a retry on a RetryableException and leaves every other failure
 * to the inherited handleFailure, whose answer it returns.
 */
package unnamed;

public final class RetryableFailureCheck extends AbstractRetryPolicy {
    public RetryableFailureCheck(CompletionContinuation completionContinuation, ExecutionOptions executionOptions) {
        super(completionContinuation, executionOptions);
    }

    @Override
    public final boolean shouldRetry(Throwable currentAttemptFailure) {
        if (currentAttemptFailure instanceof RetryableException) {
            return true;
        }
        return handleFailure(currentAttemptFailure);
    }
}
