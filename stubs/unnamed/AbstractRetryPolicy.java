/*
 * Thin adapter over kotlinx.coroutines' scope coroutine (ScopeCoroutine) as a scoped flow uses it:
 * a cancelled child asks shouldRetry whether the scope goes on; handleFailure cancels the scope.
 */
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class AbstractRetryPolicy extends ScopeCoroutine<Object> {
    public AbstractRetryPolicy(CompletionContinuation completion, ExecutionOptions context) {
        super(context, completion);
    }

    public boolean shouldRetry(Throwable cause) {
        return super.childCancelled(cause);
    }

    /** Cancels the scope with cause; true when that cancelled it. */
    public final boolean handleFailure(Throwable cause) {
        return cancelCoroutine(cause);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return shouldRetry(cause);
    }
}
