/*
 * The outbox as the drain reads it (SyncJob, SyncJobRepository), the drain's outcomes and result, its
 * backoff, the scheduler that runs the drain as unique work "outbox-sync" recorded in the work
 * database, and the cache result of RentalRepository.
 */
package unnamed

import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant

enum class JobStatus { Pending, Failed }

/** An outbox row: inspectionKey = inspectionClientId, requestKey = clientId, photoId = angleCode. */
class SyncJob(
    val id: Long,
    val inspectionKey: String,
    val type: PendingActionType,
    val payload: String?,
    val requestKey: String,
    val photoId: String?,
    val filePath: String?,
    val status: JobStatus,
    val attempts: Int,
    val nextAttemptAt: Instant,
)

interface SyncJobDao {
    suspend fun scheduleRetry(id: Long, attempts: Int, atMs: Long, message: String)

    suspend fun markFailed(id: Long, message: String)

    suspend fun deleteById(id: Long)
}

sealed interface SyncOutcome

object SyncSucceeded : SyncOutcome

object SyncUnauthorized : SyncOutcome

class SyncRetry(val message: String, val offline: Boolean) : SyncOutcome

class SyncFailed(val message: String) : SyncOutcome

enum class SyncStopReason { Unauthorized, Offline }

data class SyncResult(
    val pendingJobCount: Int,
    val failedJobCount: Int,
    val nextDueAt: Instant?,
    val stoppedReason: SyncStopReason?,
)

/**
 * Fixed bounds for retry delays, from 30 s to 30 min; jitter returns a fresh random fraction in
 * [0, 1) on each call.
 */
class RetryBackoff {
    val base: Duration = 30.seconds
    val max: Duration = 30.minutes

    fun jitter(): Double = Random.nextDouble()
}

/** The outbox store the drain works through; syncState holds the result of the last scheduled run. */
class SyncJobRepository(@JvmField val dao: PendingStore, private val database: AppDatabase) {
    /**
     * Null until a scheduled run ends well; WorkScheduler.run sets it after each successful drain,
     * and a throwing drain leaves the previous value in place.
     */
    val syncState = MutableStateFlow<SyncResult?>(null)

    /**
     * Every query and write of this repository goes through here, with the connection cast to
     * WorkDatabase; callers cast the Any? result back.
     */
    private suspend fun run(block: (WorkDatabase) -> Any?): Any? =
        AsyncOps.runInDatabase(database, false, true, Converter { block(it as WorkDatabase) })

    @Suppress("UNCHECKED_CAST")
    suspend fun getJobs(): List<SyncJob> = (run(::readOutboxEntries) as List<PendingRecord>).map {
        SyncJob(
            it.id, it.inspectionId, PendingActionType.valueOf(it.type), it.payload, it.operationId, it.photoId, it.label,
            JobStatus.valueOf(it.state), it.attempts, Instant.fromEpochMilliseconds(it.nextAttemptAt),
        )
    }

    suspend fun markInspectionCreated(job: SyncJob, serverId: String) {
        run {
            it.execute("UPDATE inspection SET serverId = ? WHERE clientId = ?", serverId, job.inspectionKey)
            it.execute("DELETE FROM outbox WHERE id = ?", job.id)
        }
    }

    /**
     * Null both when no inspection has this clientId and when its serverId is still unset.
     */
    suspend fun findServerInspectionId(inspectionKey: String): String? =
        run { it.query("SELECT serverId FROM inspection WHERE clientId = ?", inspectionKey) { s -> s.getString(0) }.firstOrNull() } as String?

    suspend fun markPhotoUploaded(job: SyncJob) {
        // The photo is found by the job's requestKey, the outbox row by the job's own id.
        run {
            it.execute("UPDATE photo SET uploaded = 1 WHERE clientId = ?", job.requestKey)
            it.execute("DELETE FROM outbox WHERE id = ?", job.id)
        }
    }
}

typealias OutboxRepository = SyncJobRepository

/**
 * Runs the drain as unique one-time work "outbox-sync": schedule keeps an enqueued run due no later,
 * else cancels it and records a new one; a timer hands the run to the serial executor.
 */
class WorkScheduler(
    private val workDb: WorkManagerDatabase,
    private val serial: SerialExecutor,
    private val drain: suspend () -> SyncResult,
    private val outbox: SyncJobRepository,
) {
    /**
     * A daemon thread named after the work, so pending timers never keep the JVM alive.
     */
    private val timer = Timer(NAME, true)

    fun schedule(delayMs: Long) {
        // Timer.schedule rejects a negative delay, so a due time already past (say -5000 ms) runs
        // at once with 0.
        val delay = delayMs.coerceAtLeast(0L)
        val now = System.currentTimeMillis()
        val id = AsyncOps.performBlocking(workDb, false, true, Converter { enqueue(it as DbConnection, now, delay) }) as String?
        if (id != null) {
            timer.schedule(object : TimerTask() {
                override fun run() = serial.execute { run(id) }
            }, delay)
        }
    }

    private fun enqueue(connection: DbConnection, now: Long, delay: Long): String? {
        for (existing in connection.query("SELECT work_spec_id FROM workname WHERE name = ?", NAME) { it.getString(0)!! }) {
            // Unreadable specs and specs not ENQUEUED (running or finished) are passed over, so a
            // new run can be recorded while another is under way.
            val spec = DatabaseOperation(existing, 27).convert(connection) as WorkSpecRecord? ?: continue
            if (spec.state != WorkInfoState.ENQUEUED) continue
            // Example: a run enqueued at 1000 with delay 5000 is due at 6000; a request at now
            // 2000 with delay 10000 wants 12000, so the existing run stays and null returns. With
            // delay 1000 (due 3000) the existing run is later, so it goes to DatabaseOperation
            // with -1 and a new spec follows.
            if (spec.lastEnqueueTime + spec.initialDelay <= now + delay) return null
            DatabaseOperation(existing, -1).convert(connection)
        }
        val id = UUID.randomUUID().toString()
        // State and network type are stored as enum ordinals.
        connection.execute(
            "INSERT INTO workspec (id, state, worker_class_name, input_merger_class_name, initial_delay, required_network_type) " +
                "VALUES (?, ?, ?, ?, ?, ?)",
            id, WorkInfoState.ENQUEUED.ordinal, "unnamed.InspectionSyncer", "OverwritingInputMerger", delay, NetworkType.CONNECTED.ordinal,
        )
        connection.execute("INSERT INTO workname (name, work_spec_id) VALUES (?, ?)", NAME, id)
        DbUpdateAction(2, now, id).convert(connection)
        DbUpdateAction(3, now, id).convert(connection)
        return id
    }

    private fun write(sql: String, vararg args: Any?) {
        AsyncOps.performBlocking(workDb, false, true, Converter { (it as WorkDatabase).execute(sql, *args) })
    }

    private fun run(id: String) {
        // A timer whose spec has left ENQUEUED, for example one already run, returns without
        // draining.
        if (AsyncOps.performBlocking(workDb, true, false, DatabaseOperation(id, 28)) != WorkInfoState.ENQUEUED) return
        write("UPDATE workspec SET state = ?, run_attempt_count = run_attempt_count + 1 WHERE id = ?", WorkInfoState.RUNNING.ordinal, id)
        val result = try {
            runBlocking { drain() }
        } catch (e: Exception) {
            WorkLogger.get().error(TAG, "Outbox sync failed", e)
            write("UPDATE workspec SET state = ? WHERE id = ?", WorkInfoState.FAILED.ordinal, id)
            return
        }
        val output = Data(mapOf("pending" to result.pendingJobCount.toString(), "failed" to result.failedJobCount.toString()))
        write("UPDATE workspec SET state = ?, output = ? WHERE id = ?", WorkInfoState.SUCCEEDED.ordinal, output.toByteArray(), id)
        outbox.syncState.value = result
        val due = result.nextDueAt
        // Only an Unauthorized stop ends the chain; an Offline stop still reschedules. Example:
        // nextDueAt 90 s ahead calls schedule(90000); this spec is SUCCEEDED by then, so enqueue
        // skips it and records a new one.
        if (due != null && result.stoppedReason != SyncStopReason.Unauthorized) {
            schedule(due.toEpochMilliseconds() - System.currentTimeMillis())
        }
    }

    companion object {
        const val NAME = "outbox-sync"
        private val TAG = WorkLogger.tagFor("WorkScheduler")
    }
}

class CacheResult<T>(val value: T, val fromCache: Boolean, val fetchedAt: Instant?)
