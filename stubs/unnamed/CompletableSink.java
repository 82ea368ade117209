/*
 * Thin adapter over kotlinx.coroutines' CompletableDeferred (the JobSupport of a completable
 * deferred): a FailedResult completes it exceptionally, any other value completes it normally.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

public class CompletableSink {
    private CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    /** A CompletableDeferred is always active: the flag changes nothing. */
    public CompletableSink(boolean active) {
    }

    public final void initParent(Job parent) {
        if (parent != null) {
            deferred = CompletableDeferredKt.CompletableDeferred(parent);
        }
    }

    public final Object awaitResult(CompletionContinuation completion) {
        return deferred.await(completion);
    }

    public final boolean tryComplete(Object state) {
        if (state instanceof FailedResult) {
            return deferred.completeExceptionally(((FailedResult) state).cause);
        }
        return deferred.complete(state);
    }
}
