/*
 * JUnit tests that drive small coroutine classes directly through their invoke, resume, call or
 * process methods inside runBlocking, and check each outcome. They cover which dispatcher and
 * thread work ran on, that a suspended body resumes with its value or its failure, and that item
 * loops go on after a suspending emit. They also check the completion, retry, shared-state and
 * catch helpers. Most bodies suspend for real through yield or a CompletableDeferred. That way the
 * resume path is tested, not only the case where the call returns at once.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executors

class CoroutineFragmentsTest {
    /**
     * Keeps each (dispatcher, forceRefresh) pair it is run with, and the name of the thread its
     * last run used.
     */
    private class RecordingLoader : SyncLoader {
        val runs = ArrayList<Pair<CoroutineDispatcher, Boolean>>()
        var thread = ""
        override suspend fun run(dispatcher: CoroutineDispatcher, forceRefresh: Boolean) {
            runs.add(dispatcher to forceRefresh)
            // kotlinx.coroutines debug mode appends " @coroutine#n" to thread names; cutting that
            // off lets the name be compared with "sync".
            thread = Thread.currentThread().name.substringBefore(" @")
        }
    }

    @Test
    fun productSyncJobRunsOnTheDispatcherOrHandsItToTheLoader() = runBlocking {
        // One named thread, so the test can tell whether the loader ran on this dispatcher.
        val executor = Executors.newSingleThreadExecutor { Thread(it, "sync") }
        val dispatcher = executor.asCoroutineDispatcher()
        try {
            val onDispatcher = RecordingLoader()
            // With the dispatcher passed first, the loader is expected to run once, on the "sync"
            // thread, with forceRefresh true.
            ProductSyncJob(dispatcher, onDispatcher, true).invoke(this)
            assertEquals(listOf(dispatcher to true), onDispatcher.runs)
            assertEquals("sync", onDispatcher.thread)

            val handedOver = RecordingLoader()
            // With the loader passed first, it is expected to be handed Dispatchers.IO and false,
            // and to run off the "sync" thread.
            ProductSyncJob(handedOver, Dispatchers.IO, false).invoke(this)
            assertEquals(listOf<Pair<CoroutineDispatcher, Boolean>>(Dispatchers.IO to false), handedOver.runs)
            assertTrue(handedOver.thread != "sync")
        } finally {
            // In finally, so the executor's thread is shut down even when an assertion fails.
            executor.shutdown()
        }
    }

    @Test
    fun ownerSuspendLambdaExecutesTheOwner() = runBlocking {
        var runs = 0
        val owner = object : Owner {
            override suspend fun execute() {
                runs++
            }
        }
        // The second argument differs between the two calls; both are expected to reach execute,
        // so runs ends at 2.
        OwnerSuspendLambda(owner, 0).invoke(this)
        OwnerSuspendLambda(owner, 1).invoke(this)
        assertEquals(2, runs)
    }

    @Suppress("UNCHECKED_CAST")
    private fun block(body: suspend () -> Any?) = body as Function1<Continuation<Any?>, Any?>

    @Test
    fun suspendingWorkerResumesWithTheValueItsWorkEndedWith() = runBlocking {
        val gate = CompletableDeferred<String>()
        // The body stays suspended on gate until it is completed, so runWork and process are both
        // waiting when the value arrives.
        val worker = SuspendingWorker(block { gate.await() + "!" })

        val ran = async { worker.runWork() }
        val processed = async { worker.process(true) }
        // Completing the gate resumes the body, which ends with "done" + "!" = "done!", the value
        // both callers expect.
        gate.complete("done")

        assertEquals("done!", ran.await())
        assertEquals("done!", processed.await())
    }

    @Test
    fun ioOperationPassesTheFailureOnAfterResuming() = runBlocking {
        // The yield makes the IOException arrive after a resume rather than on the first call.
        val operation = IoOperation(block { yield(); throw IOException("disk") })

        val failure = runCatching { operation.apply() }.exceptionOrNull()

        // Compares exact classes, so a wrapped or different exception fails the test.
        assertEquals(IOException::class.java, failure!!::class.java)
        assertEquals("disk", failure.message)
    }

    @Test
    fun itemLoopsGoOnAfterTheItemWhoseEmitSuspended() = runBlocking {
        val seen = ArrayList<Any?>()
        // The collector yields before each add, so every emit suspends and each loop has to resume
        // at the next item.
        val collector = FlowCollector<Any?> { yield(); seen.add(it) }
        val items = listOf("a", "b", "c")

        FlowDriver(items).resume(collector)
        SuspendFunction(items).call(collector)
        CoroutineOwner(items).process(collector)

        // Three passes over a, b, c give nine entries in order.
        assertEquals(items + items + items, seen)
    }

    @Test
    fun errorCompletableFailsItsAwaiter() = runBlocking {
        val completable = ErrorCompletable()
        // runCatching turns the expected failure into a Result; intercept gets the awaiting
        // continuation wrapped by CompletionContinuation.of.
        val waiting = async { runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { completable.intercept(CompletionContinuation.of(it)) } } }
        // Lets the async block run far enough to hand its continuation to intercept before the
        // completion below.
        yield()

        assertTrue(completable.completeExceptionally(IOException("lost")))
        // A second completion is refused, so the awaiter sees only "lost".
        assertFalse(completable.completeExceptionally(IOException("again")))
        assertEquals("lost", waiting.await().exceptionOrNull()!!.message)
    }

    @Test
    fun retryableFailureCheckKeepsTheScopeForRetryableChildrenOnly() {
        // A continuation with an empty context whose resume does nothing, plus a fresh Job, is
        // enough to build the policy.
        val policy = RetryableFailureCheck(CompletionContinuation.of(Continuation<Any?>(EmptyCoroutineContext) {}), ExecutionOptions.of(Job()))

        assertTrue(policy.shouldRetry(RetryableException()))
        // A RetryableException leaves the policy active, whereas the IOException below is retried
        // too but leaves it cancelled.
        assertTrue(policy.isActive)
        assertTrue(policy.shouldRetry(IOException("child failed")))
        assertTrue(policy.isCancelled)
    }

    @Test
    fun sharedValueFlowCollectsUntilCancelledThroughItsFrame() = runBlocking {
        val flow = SharedValueFlow(1)
        val seen = ArrayList<Any?>()
        val collecting = launch { flow.collect(FlowCollector<Any?> { seen.add(it) }) }
        // The first yield lets the collector start and take the initial 1 before the state
        // changes.
        yield()
        flow.state.value = 2
        // A second yield lets the collector take 2 before it is cancelled.
        yield()
        // Collection does not end on its own; cancel and join stop it and wait for it to finish.
        collecting.cancel()
        collecting.join()

        assertEquals(listOf<Any?>(1, 2), seen)
        assertTrue(collecting.isCancelled)
    }

    @Test
    fun coroutineSupportRunsTheCatchActionAndKeepsTheCauseAsSuppressed() = runBlocking {
        val cause = IOException("upstream")
        val seen = ArrayList<Any?>()
        val handled: suspend FlowCollector<Any?>.(Throwable) -> Unit = { yield(); emit(it.message) }
        // suspendFlow is given the collector, the catch action, the cause and the caller's
        // continuation; the action's emit is expected to reach seen after its yield.
        suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineSupport.suspendFlow(FlowCollector<Any?> { seen.add(it) }, handled, cause, it) }
        assertEquals(listOf<Any?>("upstream"), seen)

        val rethrowing: suspend FlowCollector<Any?>.(Throwable) -> Unit = { yield(); throw IllegalStateException("action") }
        // With a null collector and an action that throws, the action's exception is expected to
        // come out with the upstream cause attached as suppressed.
        val failure = runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { CoroutineSupport.suspendFlow(null, rethrowing, cause, it) } }.exceptionOrNull()!!
        assertEquals("action", failure.message)
        assertEquals(listOf<Throwable>(cause), failure.suppressed.toList())
    }
}
