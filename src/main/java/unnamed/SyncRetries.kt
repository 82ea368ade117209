/*
 * The pieces of CoroutineBlock 10, which settles a failed sync task: a RequestFailure of reason 3 is retried on
 * the worker's scope after the policy's delay, every other error goes to the error sink under the task's key.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Where a sync worker runs its work. */
class SyncRuntime(@JvmField val scope: CoroutineScope)

class SyncWorker(@JvmField val runtime: SyncRuntime)

/** A unit of sync work under its key. */
class SyncTask(@JvmField val key: Any, val run: suspend () -> Unit)

class RetryPolicy(val delayMillis: Long)

/** A failed request; reason 3 means "try again". */
class RequestFailure(@JvmField val reason: Int, message: String?) : Exception(message)

/** The errors of the tasks that were not retried, by task key. */
class ErrorSink {
    val errors: MutableMap<Any, Throwable> = LinkedHashMap()
}

object ErrorReporter {
    @JvmStatic
    fun report(sink: ErrorSink, key: Any, error: Throwable) {
        sink.errors[key] = error
    }
}

/** The retry coroutine: waits the policy's delay, then runs the task again. */
class RetryBlock(
    private val worker: SyncWorker,
    private val policy: RetryPolicy,
    private val task: SyncTask,
    completion: Continuation<*>?,
    kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend {
            delay(policy.delayMillis)
            task.run()
        }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
