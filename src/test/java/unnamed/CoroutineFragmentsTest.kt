package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executors

class CoroutineFragmentsTest {
    private class RecordingLoader : SyncLoader {
        val runs = ArrayList<Pair<CoroutineDispatcher, Boolean>>()
        var thread = ""
        override suspend fun run(dispatcher: CoroutineDispatcher, forceRefresh: Boolean) {
            runs.add(dispatcher to forceRefresh)
            thread = Thread.currentThread().name.substringBefore(" @")
        }
    }

    @Test
    fun productSyncJobRunsOnTheDispatcherOrHandsItToTheLoader() = runBlocking {
        val executor = Executors.newSingleThreadExecutor { Thread(it, "sync") }
        val dispatcher = executor.asCoroutineDispatcher()
        try {
            val onDispatcher = RecordingLoader()
            ProductSyncJob(dispatcher, onDispatcher, true).invoke(this)
            assertEquals(listOf(dispatcher to true), onDispatcher.runs)
            assertEquals("sync", onDispatcher.thread)

            val handedOver = RecordingLoader()
            ProductSyncJob(handedOver, Dispatchers.IO, false).invoke(this)
            assertEquals(listOf<Pair<CoroutineDispatcher, Boolean>>(Dispatchers.IO to false), handedOver.runs)
            assertTrue(handedOver.thread != "sync")
        } finally {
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
        OwnerSuspendLambda(owner, 0).invoke(this)
        OwnerSuspendLambda(owner, 1).invoke(this)
        assertEquals(2, runs)
    }
}
