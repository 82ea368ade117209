/*
 * Stand-in for WorkManager's persistence and values: WorkManagerDatabase (WorkDatabase's tables),
 * the Preference insert adapter EntityInsertAdapter, Data and BlobUtil, the state/policy/network enums, NetworkRequest,
 * Constraints, WorkSpecRecord (WorkSpec), WorkTypeConverters, WorkLogger (Logger) and DispatchRunnable
 * (SerialExecutorImpl's task wrapper).
 */
package unnamed

import android.content.Context
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/** The work database: workspec, dependency, workname, WorkProgress, SystemIdInfo, Preference. */
class WorkManagerDatabase @JvmOverloads constructor(context: Context?, name: String? = "entrega-work.db") :
    DatabaseRuntime(context, name, SupportSQLiteOpenHelper.Callback(1, SCHEMA)) {
    companion object {
        /**
         * The schema has no WorkTag table, unlike WorkManager's WorkDatabase, which also keeps
         * each work spec's tags in a table of its own.
         */
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS workspec (id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL, " +
                "worker_class_name TEXT NOT NULL, input_merger_class_name TEXT NOT NULL, input BLOB NOT NULL DEFAULT x'', " +
                "output BLOB NOT NULL DEFAULT x'', initial_delay INTEGER NOT NULL DEFAULT 0, " +
                "interval_duration INTEGER NOT NULL DEFAULT 0, flex_duration INTEGER NOT NULL DEFAULT 0, " +
                "run_attempt_count INTEGER NOT NULL DEFAULT 0, backoff_policy INTEGER NOT NULL DEFAULT 0, " +
                "backoff_delay_duration INTEGER NOT NULL DEFAULT 30000, last_enqueue_time INTEGER NOT NULL DEFAULT 0, " +
                "minimum_retention_duration INTEGER NOT NULL DEFAULT 0, schedule_requested_at INTEGER NOT NULL DEFAULT -1, " +
                "run_in_foreground INTEGER NOT NULL DEFAULT 0, out_of_quota_policy INTEGER NOT NULL DEFAULT 0, " +
                "period_count INTEGER NOT NULL DEFAULT 0, generation INTEGER NOT NULL DEFAULT 0, " +
                "next_schedule_time_override INTEGER NOT NULL DEFAULT 9223372036854775807, " +
                "next_schedule_time_override_generation INTEGER NOT NULL DEFAULT 0, stop_reason INTEGER NOT NULL DEFAULT -256, " +
                "trace_tag TEXT, backoff_on_system_interruptions INTEGER, required_network_type INTEGER NOT NULL DEFAULT 0, " +
                "required_network_request BLOB NOT NULL DEFAULT x'', requires_charging INTEGER NOT NULL DEFAULT 0, " +
                "requires_device_idle INTEGER NOT NULL DEFAULT 0, requires_battery_not_low INTEGER NOT NULL DEFAULT 0, " +
                "requires_storage_not_low INTEGER NOT NULL DEFAULT 0, trigger_content_update_delay INTEGER NOT NULL DEFAULT -1, " +
                "trigger_max_content_delay INTEGER NOT NULL DEFAULT -1, content_uri_triggers BLOB NOT NULL DEFAULT x'')",
            "CREATE TABLE IF NOT EXISTS dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, " +
                "PRIMARY KEY(work_spec_id, prerequisite_id))",
            "CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name, work_spec_id))",
            "CREATE TABLE IF NOT EXISTS WorkProgress (work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)",
            "CREATE TABLE IF NOT EXISTS SystemIdInfo (work_spec_id TEXT NOT NULL, generation INTEGER NOT NULL DEFAULT 0, " +
                "system_id INTEGER NOT NULL, PRIMARY KEY(work_spec_id, generation))",
            "CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)",
        )
    }
}

/** Insert adapter of Preference rows. */
class EntityInsertAdapter(kind: Int) {
    fun insert(connection: DbConnection, key: String, value: Long?) {
        val statement = connection.prepare("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (?, ?)")
        try {
            statement.bindText(key, 1)
            if (value == null) statement.bindNull(2) else statement.bindLong(2, value)
            statement.step()
        } finally {
            statement.close()
        }
    }
}

/** Key/value strings kept as a count followed by UTF key/value pairs. */
class Data(val values: Map<String, String>) {
    /**
     * Only string values are written here, unlike WorkManager's Data, which also holds booleans,
     * numbers and arrays of them.
     */
    fun toByteArray(): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            out.writeInt(values.size)
            for ((key, value) in values) {
                out.writeUTF(key)
                out.writeUTF(value)
            }
        }
        return bytes.toByteArray()
    }

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

object BlobUtil {
    @JvmStatic
    fun fromBytes(bytes: ByteArray?): Data {
        if (bytes == null || bytes.isEmpty()) return Data.EMPTY
        DataInputStream(ByteArrayInputStream(bytes)).use { input ->
            val values = LinkedHashMap<String, String>()
            repeat(input.readInt()) { values[input.readUTF()] = input.readUTF() }
            return Data(values)
        }
    }
}

enum class WorkInfoState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }

enum class BackoffPolicy { EXPONENTIAL, LINEAR }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

/** The stored network request bytes (empty = none). */
class NetworkRequest(val bytes: ByteArray)

data class Constraints(
    val requiredNetworkRequest: NetworkRequest,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val triggerContentUpdateDelay: Long,
    val triggerMaxContentDelay: Long,
    val contentUriTriggers: LinkedHashSet<*>,
)

data class WorkSpecRecord(
    val id: String,
    val state: WorkInfoState,
    val workerClassName: String,
    val inputMergerClassName: String,
    val input: Data,
    val output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val minimumRetentionDuration: Long,
    val scheduleRequestedAt: Long,
    val runInForeground: Boolean,
    val outOfQuotaPolicy: OutOfQuotaPolicy,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val nextScheduleTimeOverrideGeneration: Int,
    val stopReason: Int,
    val traceTag: String?,
    val backoffOnSystemInterruptions: Boolean?,
)

object WorkTypeConverters {
    /**
     * A value outside the enum's range throws an index error here, unlike WorkManager's
     * converters, which throw IllegalArgumentException for an unknown value.
     */
    @JvmStatic fun toState(value: Int): WorkInfoState = WorkInfoState.entries[value]
    @JvmStatic fun toBackoffPolicy(value: Int): BackoffPolicy = BackoffPolicy.entries[value]
    @JvmStatic fun toOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy = OutOfQuotaPolicy.entries[value]
    @JvmStatic fun toNetworkType(value: Int): NetworkType = NetworkType.entries[value]
    @JvmStatic fun toNetworkRequest(bytes: ByteArray?): NetworkRequest = NetworkRequest(bytes ?: ByteArray(0))

    /** (uri, triggerForDescendants) pairs written as a count followed by UTF/boolean pairs. */
    @JvmStatic
    fun toContentUriTriggers(bytes: ByteArray?): LinkedHashSet<Pair<String, Boolean>> {
        val triggers = LinkedHashSet<Pair<String, Boolean>>()
        if (bytes == null || bytes.isEmpty()) return triggers
        DataInputStream(ByteArrayInputStream(bytes)).use { input ->
            repeat(input.readInt()) { triggers.add(input.readUTF() to input.readBoolean()) }
        }
        return triggers
    }

    @JvmStatic fun countUpdates(database: WorkDatabase): Any = (database as DatabaseConnection).lastChanges
}

class WorkLogger private constructor() {
    /**
     * This stub always logs, unlike WorkManager's Logger, which drops messages below its
     * configured minimum logging level.
     */
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }

    companion object {
        private val INSTANCE = WorkLogger()

        @JvmStatic fun tagFor(name: String): String = ("WM-" + name).take(23)

        @JvmStatic fun get(): WorkLogger = INSTANCE
    }
}

/** Kind 9: runs the command, then hands the executor its next task. */
class DispatchRunnable(private val kind: Int, private val executor: SerialExecutor, private val command: Runnable) : Runnable {
    override fun run() {
        try {
            command.run()
        } finally {
            synchronized(executor.tasks) { executor.scheduleNext() }
        }
    }
}
