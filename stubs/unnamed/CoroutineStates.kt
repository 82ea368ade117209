/*
 * Stand-ins for kotlinx.coroutines internals: the completed-exceptionally state, the await side of
 * a Deferred, and the exception that marks a cancelled child of a scoped flow.
 */
package unnamed

import java.util.concurrent.CancellationException

/** A job's final state when it failed with [cause]. */
class FailedResult(@JvmField val cause: Throwable, val handled: Boolean)

/** kotlinx.coroutines.Deferred's await, called with its continuation. */
interface ResultHandler {
    fun intercept(completion: CompletionContinuation): Any?
}

/** A child of a scoped flow was cancelled: the scope goes on. */
class RetryableException : CancellationException("Child of the scoped flow was cancelled")
