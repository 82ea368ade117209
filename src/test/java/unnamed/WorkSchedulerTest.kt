/*
 * Robolectric tests for WorkScheduler and the work database. The first test checks that the unique
 * 'outbox-sync' work keeps whichever run is due sooner and that the surviving run drains the
 * outbox. The second test reads a preference row and checks what happens after the app database is
 * closed. The spec and specIds helpers read rows back through blocking database operations, so
 * each assertion sees what has been committed up to that point.
 */
package unnamed

import android.database.sqlite.SQLiteException
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WorkSchedulerTest {
    private val work = WorkManagerDatabase(RuntimeEnvironment.getApplication(), null)
    private val db = AppDatabase(RuntimeEnvironment.getApplication(), null)

    private fun spec(id: String) = AsyncOps.performBlocking(work, true, false, DatabaseOperation(id, 27)) as WorkSpecRecord

    /**
     * Lists the spec ids under the unique name in rowid order, so index 0 is the first spec
     * enqueued and any replacement comes after it.
     */
    private fun specIds(): List<String> = AsyncOps.performBlocking(work, true, false, Converter { connection ->
        val statement = (connection as WorkDatabase).prepare("SELECT work_spec_id FROM workname WHERE name = 'outbox-sync' ORDER BY rowid")
        val ids = ArrayList<String>()
        while (statement.step()) ids.add(statement.getString(0)!!)
        statement.close()
        ids
    }) as List<String>

    @Test
    fun scheduleKeepsARunDueSoonerAndReplacesALaterOneWhichThenRunsTheDrain() {
        val outbox = SyncJobRepository(db.outboxDao(), db)
        // The sync function always returns SyncResult(2, 1, ...), which lets the output assertion
        // at the end check pending=2 and failed=1.
        val scheduler = WorkScheduler(work, SerialExecutor(Executors.newSingleThreadExecutor()), { SyncResult(2, 1, null, null) }, outbox)
        scheduler.schedule(60_000)
        // A 120 s request is later than the pending 60 s run, so no new spec is added and the
        // delay stays 60 000.
        scheduler.schedule(120_000)
        assertEquals(1, specIds().size)
        assertEquals(60_000, spec(specIds()[0]).initialDelay)

        // A delay of 0 is sooner than 60 000, so the old spec is cancelled and a new one is added
        // and run.
        scheduler.schedule(0)
        // The run publishes its result after it has recorded the spec as succeeded.
        assertEquals(SyncResult(2, 1, null, null), runBlocking { withTimeout(5000) { outbox.syncState.first { it != null } } })
        // The cancelled spec stays in the table next to its replacement, so there are two ids to
        // take apart here.
        val (first, second) = specIds()
        assertEquals(WorkInfoState.CANCELLED, spec(first).state)
        val done = spec(second)
        assertEquals(WorkInfoState.SUCCEEDED, done.state)
        // One attempt shows the drain succeeded on its first run, without a retry.
        assertEquals(1, done.runAttemptCount)
        assertEquals(NetworkType.CONNECTED, done.constraints.requiredNetworkType)
        assertEquals(mapOf("pending" to "2", "failed" to "1"), done.output.values)
    }

    @Test
    fun preferenceLookupAndClosedDatabase() {
        // Stores 7 under the key reschedule_needed in the work database, so the lookup below has a
        // row to find.
        AsyncOps.performBlocking(work, false, true, Converter { EntityInsertAdapter(5).insert(it as DbConnection, "reschedule_needed", 7L) })
        assertEquals(7L, KeyIdLookup(work).findIdByKey("reschedule_needed"))
        // A key with no row gives null rather than an exception.
        assertEquals(null, KeyIdLookup(work).findIdByKey("none"))
        db.close()
        // Once the app database is closed, a DAO query fails with SQLiteException instead of
        // returning a count.
        assertThrows(SQLiteException::class.java) { runBlocking { db.metaDao().countPending() } }
    }
}
