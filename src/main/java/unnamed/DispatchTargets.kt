/*
 * Receivers of DispatchTask's unidentified launches (kinds 3, 4 and 26): a task with its own scope,
 * a controller that runs a job for its handle and current target, and a sender that signals on a
 * channel and counts the signals that could not be sent. Only the members DispatchTask calls.
 */
package unnamed

import java.util.concurrent.atomic.LongAdder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ScopedTask(@JvmField val scope: CoroutineScope, @JvmField val work: suspend () -> Unit)

/** Runs the task's work. */
class TaskCoroutine(private val task: ScopedTask, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = task.work()
}

class ControllerHandle(@JvmField val run: suspend (ControllerTarget) -> Unit)

class ControllerTarget

class ControllerState(@JvmField val target: ControllerTarget?)

/** Holds its state in a flow; launchJob starts a job in its scope, one at a time. */
class StateController(private val scope: CoroutineScope, @JvmField val handle: ControllerHandle?, initial: ControllerState) {
    @JvmField val state = ControllerFlow(MutableStateFlow(initial))
    private var job: Job? = null

    fun launchJob(block: HandleJob) {
        job?.cancel()
        job = scope.launch { block(this) }
    }

    class ControllerFlow(@JvmField val flow: MutableStateFlow<ControllerState>)
}

/** Runs the handle on the target. */
class HandleJob(
    private val handle: ControllerHandle,
    private val target: ControllerTarget,
    @Suppress("UNUSED_PARAMETER") controller: StateController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handle.run(target)
}

class SignalSender(@JvmField val channel: ChannelAdapter, @JvmField val counter: LongAdder)
