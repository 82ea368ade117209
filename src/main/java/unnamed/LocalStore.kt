/*
 * Rows of the app database (inspection, photo, outbox, response_cache), the DAO actions that
 * InspectionRepository runs on a connection (kind = first constructor argument), the DAOs, the
 * inspection's domain values, and the files of an inspection.
 */
package unnamed

import java.io.File
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteArray

typealias AppDatabase = com.entrega.staff.data.db.AppDatabase

/** A row of `inspection`, in column order, under the names InspectionRepository reads. */
data class InspectionRecord(
    val id: String,
    val reservationId: String,
    val typeCode: String,
    val licensePlate: String,
    val conductorName: String,
    val vehicleDescription: String,
    val vehicleCategory: String,
    val itemsJson: String,
    val damagesJson: String,
    val kilometers: Int?,
    val referenceKilometers: Int?,
    val fuelLevel: Int,
    val combustible: Int,
    val notes: String?,
    val createdAt: Long,
    val completedAt: Long?,
)

/** A row of `photo`: photoId = angleCode, operationId = clientId, label = path, capturedAt = takenAtMs. */
data class PhotoRecord(
    val inspectionClientId: String,
    val photoId: String,
    val operationId: String,
    val label: String,
    val capturedAt: Long,
    val uploaded: Boolean,
) {
    /**
     * A photo row counts as pending exactly while uploaded is false.
     */
    val isMarkedPending: Boolean get() = !uploaded
}

/** A row of `outbox`; label is the file path. */
data class PendingRecord(
    val id: Long,
    val inspectionId: String,
    val type: String,
    val operationId: String,
    val photoId: String?,
    val label: String?,
    val payload: String?,
    val state: String,
    val attempts: Int,
    val nextAttemptAt: Long,
    val lastError: String?,
    val createdAt: Long,
) {
    /**
     * Another name for the row's inspection client id.
     */
    val shipmentId: String get() = inspectionId
}

/** A row of `response_cache` (and of the key/value tables). */
open class CacheEntry(val fetchedAt: Long, val key: String, val payload: String)

/**
 * Carries the same three values as CacheEntry, under the names savedAt and json.
 */
class CachedResponse(savedAt: Long, key: String, json: String) : CacheEntry(savedAt, key, json)

enum class PendingActionType { CreateInspection, UploadPhoto, PutDamages, CompleteInspection }

/**
 * Binds args to the statement's one-based parameters in order. null binds NULL, any Number its
 * toLong (so a fraction is truncated: 2.9 binds 2), a Boolean 1 or 0, a ByteArray a blob, and
 * anything else its toString. For ("a", null, true), parameter 1 is "a", 2 is NULL and 3 is 1.
 */
internal fun bindAll(statement: SqlStatement, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        when (value) {
            null -> statement.bindNull(i + 1)
            is Number -> statement.bindLong(i + 1, value.toLong())
            is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
            is ByteArray -> statement.bindBlob(i + 1, value)
            else -> statement.bindString(value.toString(), i + 1)
        }
    }
}

/**
 * Steps the statement once, for writes that return no rows; the statement is closed even when
 * binding or stepping throws.
 */
internal fun WorkDatabase.execute(sql: String, vararg args: Any?) {
    val statement = prepare(sql)
    try {
        bindAll(statement, args)
        statement.step()
    } finally {
        statement.close()
    }
}

/**
 * Steps until no row is left and maps each current row with row. No match gives an empty list, and
 * the statement is closed whether the method returns or throws.
 */
internal fun <T> WorkDatabase.query(sql: String, vararg args: Any?, row: (SqlStatement) -> T): List<T> {
    val statement = prepare(sql)
    try {
        bindAll(statement, args)
        val result = ArrayList<T>()
        while (statement.step()) result.add(row(statement))
        return result
    } finally {
        statement.close()
    }
}

/**
 * Columns are looked up by name, and SQL NULL becomes null.
 */
private fun SqlStatement.text(name: String): String? = columnIndex(name).let { if (isNull(it)) null else getString(it) }

private fun SqlStatement.number(name: String): Long? = columnIndex(name).let { if (isNull(it)) null else getLong(it) }

/**
 * Maps column names onto the record's own names: reference to licensePlate, anglesJson to
 * itemsJson, helmets to combustible and serverId to notes. The !! columns throw when NULL;
 * odometerKm, pickupOdometerKm, serverId and completedAtMs may be null.
 */
internal fun readInspection(s: SqlStatement) = InspectionRecord(
    s.text("clientId")!!, s.text("bookingId")!!, s.text("kind")!!, s.text("reference")!!, s.text("renterName")!!,
    s.text("vehicleLabel")!!, s.text("vehicleType")!!, s.text("anglesJson")!!, s.text("damagesJson")!!,
    s.number("odometerKm")?.toInt(), s.number("pickupOdometerKm")?.toInt(), s.number("fuelLevel")!!.toInt(),
    s.number("helmets")!!.toInt(), s.text("serverId"), s.number("createdAtMs")!!, s.number("completedAtMs"),
)

/**
 * Reads a key/value row of savedAtMs, key and json, none of which may be NULL.
 */
private fun readEntry(s: SqlStatement) = CacheEntry(s.number("savedAtMs")!!, s.text("key")!!, s.text("json")!!)

/** Every outbox row in queue order. */
fun readOutboxEntries(connection: WorkDatabase): List<PendingRecord> =
    connection.query("SELECT * FROM outbox ORDER BY id") { s ->
        PendingRecord(
            s.number("id")!!, s.text("inspectionClientId")!!, s.text("type")!!, s.text("clientId")!!, s.text("angleCode"),
            s.text("filePath"), s.text("payload"), s.text("state")!!, s.number("attempts")!!.toInt(),
            s.number("nextAttemptAtMs")!!, s.text("lastError"), s.number("createdAtMs")!!,
        )
    }

/** 0 inserts an inspection row, 14 an outbox row (a new id when 0). */
class InsertAction(private val kind: Int, private val owner: Any, private val record: Any) : Converter {
    /**
     * Kind 0 writes the inspection record; any other kind treats record as an outbox row.
     */
    override fun convert(value: Any?): Any? {
        val connection = value as WorkDatabase
        if (kind == 0) {
            val r = record as InspectionRecord
            connection.execute(
                "INSERT INTO inspection (clientId, bookingId, kind, reference, renterName, vehicleLabel, vehicleType, " +
                    "anglesJson, damagesJson, odometerKm, pickupOdometerKm, fuelLevel, helmets, serverId, createdAtMs, " +
                    "completedAtMs) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                r.id, r.reservationId, r.typeCode, r.licensePlate, r.conductorName, r.vehicleDescription,
                r.vehicleCategory, r.itemsJson, r.damagesJson, r.kilometers, r.referenceKilometers, r.fuelLevel,
                r.combustible, r.notes, r.createdAt, r.completedAt,
            )
        } else {
            // takeIf binds an id of 0 as NULL; every other id is written as given.
            val r = record as PendingRecord
            connection.execute(
                "INSERT INTO outbox (id, inspectionClientId, type, clientId, angleCode, filePath, payload, state, " +
                    "attempts, nextAttemptAtMs, lastError, createdAtMs) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                r.id.takeIf { it != 0L }, r.inspectionId, r.type, r.operationId, r.photoId, r.label, r.payload,
                r.state, r.attempts, r.nextAttemptAt, r.lastError, r.createdAt,
            )
        }
        return kotlin.Unit
    }
}

/** 29: saves a photo row; a retake replaces the row of its angle. */
class SavePhotoAction(private val kind: Int, private val database: AppDatabase, private val record: PhotoRecord) : Converter {
    /**
     * The photo fields map onto angleCode, clientId, path and takenAtMs, and uploaded is stored as
     * 1 or 0.
     */
    override fun convert(value: Any?): Any? {
        val r = record
        (value as WorkDatabase).execute(
            "INSERT OR REPLACE INTO photo (inspectionClientId, angleCode, clientId, path, takenAtMs, uploaded) " +
                "VALUES (?, ?, ?, ?, ?, ?)",
            r.inspectionClientId, r.photoId, r.operationId, r.label, r.capturedAt, r.uploaded,
        )
        return kotlin.Unit
    }
}

/** 0 writes damagesJson of an inspection; 1 reads the latest inspection of a booking and kind. */
class KeyedDaoAction(private val kind: Int, private val first: String, private val second: String) : Converter {
    /**
     * For kind 0, first is the damages JSON and second the inspection's clientId. Otherwise first
     * is the booking id and second the type code, and the newest row by createdAtMs is returned,
     * or null when there is none.
     */
    override fun convert(value: Any?): Any? {
        val connection = value as WorkDatabase
        if (kind == 0) {
            connection.execute("UPDATE inspection SET damagesJson = ? WHERE clientId = ?", first, second)
            return kotlin.Unit
        }
        return connection.query(
            "SELECT * FROM inspection WHERE bookingId = ? AND kind = ? ORDER BY createdAtMs DESC LIMIT 1", first, second,
            row = ::readInspection,
        ).firstOrNull()
    }
}

/** 2: the inspections created before the cutoff. */
class TimestampQuery(private val kind: Int, private val cutoff: Long) : Converter {
    /**
     * The comparison is strict: a row created exactly at the cutoff is not returned.
     */
    override fun convert(value: Any?): Any? =
        (value as WorkDatabase).query("SELECT * FROM inspection WHERE createdAtMs < ?", cutoff, row = ::readInspection)
}

/** 6 reads every inspection, 5 deletes every photo row, 4 every inspection row. */
class InspectionQuery(private val kind: Int) : Converter {
    /**
     * Kind 6 returns the rows, and every other kind deletes and returns Unit, so any kind but 6 or
     * 5 empties the inspection table.
     */
    override fun convert(value: Any?): Any? {
        val connection = value as WorkDatabase
        when (kind) {
            6 -> return connection.query("SELECT * FROM inspection", row = ::readInspection)
            5 -> connection.execute("DELETE FROM photo")
            else -> connection.execute("DELETE FROM inspection")
        }
        return kotlin.Unit
    }
}

typealias StaticDaoAction = InspectionQuery

/** 27: deletes every outbox row. */
class PendingStoreAction(private val kind: Int) : Converter {
    override fun convert(value: Any?): Any? {
        (value as WorkDatabase).execute("DELETE FROM outbox")
        return kotlin.Unit
    }
}

/** The outbox DAO. */
class PendingStore(@JvmField val database: AppDatabase) : SyncJobDao {
    /**
     * The same database under the name context.
     */
    val context: AppDatabase get() = database

    /**
     * Runs one statement with args through runInDatabase, passing the same false and true flags as
     * the other writes here.
     */
    private suspend fun write(sql: String, vararg args: Any?) {
        AsyncOps.runInDatabase(database, false, true, Converter { (it as WorkDatabase).execute(sql, *args) })
    }

    /**
     * Records the attempt count, the next attempt time in milliseconds and the last error for the
     * row; the row's state column is left as it is.
     */
    override suspend fun scheduleRetry(id: Long, attempts: Int, atMs: Long, message: String) =
        write("UPDATE outbox SET attempts = ?, nextAttemptAtMs = ?, lastError = ? WHERE id = ?", attempts, atMs, message, id)

    override suspend fun markFailed(id: Long, message: String) {
        AsyncOps.runInDatabase(database, false, true, DbUpdateAction(message, id))
    }

    /**
     * Removes the outbox row with that id; an id with no row changes nothing.
     */
    override suspend fun deleteById(id: Long) = write("DELETE FROM outbox WHERE id = ?", id)
}

/** Rows of `key`, json, savedAtMs in one table. */
open class KeyValueDao(@JvmField val database: DatabaseRuntime, private val table: String) {
    /**
     * The table name is placed into the SQL text while the key is bound; the result is the first
     * matching row, or null.
     */
    open suspend fun get(key: String): CacheEntry? =
        AsyncOps.runInDatabase(database, true, false, Converter {
            (it as WorkDatabase).query("SELECT * FROM $table WHERE `key` = ?", key, row = ::readEntry).firstOrNull()
        }) as CacheEntry?

    suspend fun upsert(entry: CacheEntry) {
        // INSERT OR REPLACE: where the table's key is unique, a second upsert of the same key
        // replaces the row's json and savedAtMs.
        AsyncOps.runInDatabase(database, false, true, Converter {
            (it as WorkDatabase).execute(
                "INSERT OR REPLACE INTO $table (`key`, json, savedAtMs) VALUES (?, ?, ?)", entry.key, entry.payload, entry.fetchedAt,
            )
        })
    }

    /**
     * Empties the whole table.
     */
    suspend fun clear() {
        AsyncOps.runInDatabase(database, false, true, Converter { (it as WorkDatabase).execute("DELETE FROM $table") })
    }
}

/** RentalRepository's cache; a key is read by DatabaseOperation 1. */
class ResponseCacheDao(database: DatabaseRuntime) : KeyValueDao(database, "response_cache") {
    /**
     * Reads the same table, but through DatabaseOperation with kind 1 instead of the inherited
     * query.
     */
    override suspend fun get(key: String): CacheEntry? =
        AsyncOps.runInDatabase(database, true, false, DatabaseOperation(key, 1)) as CacheEntry?
}

/** The meta rows, and the count of outbox rows that wait. */
class MetaDao(database: DatabaseRuntime) : KeyValueDao(database, "meta") {
    /**
     * Shared by countPending and the flow. COUNT(*) always yields one row, so first() finds it,
     * with 0 when no row waits; only rows in state Pending are counted.
     */
    private val pending = Converter {
        (it as WorkDatabase).query("SELECT COUNT(*) FROM outbox WHERE state = ?", "Pending") { s -> s.getLong(0).toInt() }.first()
    }

    suspend fun countPending(): Int = AsyncOps.runInDatabase(database, true, false, pending) as Int

    /**
     * The flow is built over the outbox table and maps each result through the same count.
     */
    fun observePendingCount(): Flow<Int> = createQueryFlow(database, arrayOf("outbox")) { pending.convert(it) as Int }
}

/**
 * Each code is the value the inspection table stores in kind, and the value the demo backend
 * checks as "pickup" or "return".
 */
enum class InspectionType(val code: String) {
    Pickup("pickup"),
    Return("return");

    companion object {
        /**
         * first throws NoSuchElementException for a code that matches no entry.
         */
        @JvmStatic fun fromCode(code: String): InspectionType = entries.first { it.code == code }
    }
}

/** A photo of an inspection; pending until uploaded. */
data class PhotoEntry(val photoId: String, val operationId: String, val path: String, val takenAt: Instant, val pending: Boolean)

/** An inspection as the app shows it; `notes` carries the server inspection id. */
data class InspectionDetail(
    val id: String,
    val reservationId: String,
    val type: InspectionType,
    val plate: String,
    val conductorName: String,
    val vehicleDescription: String,
    val vehicleCategory: String,
    val points: List<ChecklistItem>,
    val photos: Map<String, PhotoEntry>,
    val damages: List<DamageEntry>,
    val kilometers: Int?,
    val referenceKilometers: Int?,
    val fuelLevel: Int,
    val combustible: Int,
    val notes: String?,
    val completedAt: Instant?,
) {
    /** What blocks submission: no kilometers, a required item without a photo, or already completed. */
    fun completionIssues(): List<String> {
        // Issues are listed in order: kilometers, then one per required item lacking a photo in
        // point order, then completion. With no kilometers and two required items, one of them
        // photographed, the list is "kilometers missing" and "photo missing: <id>".
        val issues = ArrayList<String>()
        if (kilometers == null) issues.add("kilometers missing")
        for (item in points) if (item.required && item.id !in photos) issues.add("photo missing: " + item.id)
        if (completedAt != null) issues.add("already completed")
        return issues
    }

    /**
     * True only when completionIssues returns an empty list; the inspect screen enables its
     * signature button on it.
     */
    fun canComplete(): Boolean = completionIssues().isEmpty()
}

/** Combines an inspection row and its photo rows into the detail (null while the row is missing). */
class InspectionDetailCombiner(private val repository: InspectionRepository, unused: Any?, kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(record: Any?, photos: Any?): Any? =
        (record as InspectionRecord?)?.let { repository.toDomain(it, photos as List<PhotoRecord>) }
}

/** Orders template items by id. */
class ItemComparators(private val kind: Int) : Comparator<PhotoSlot> {
    /**
     * The order follows the natural compareTo of the ids.
     */
    override fun compare(a: PhotoSlot, b: PhotoSlot): Int = a.id.compareTo(b.id)
}

object LocaleInfo {
    fun current(): AppLanguage = currentGenericLanguage()
}

/** The inspect form's numeric fields. */
open class RangeSpec(@JvmField val lower: Int?, @JvmField val upper: Any?, @JvmField val step: Int)

/**
 * Adds nothing to RangeSpec; InspectViewModel builds its form values from it.
 */
class Limits(lower: Int?, upper: Any?, step: Int) : RangeSpec(lower, upper, step)

/** The app's files directory; relative paths are read against it. */
class FileStore(val basePath: String) : AppEnvironment {
    /**
     * A relative path is joined to basePath, so "inspections/a.jpg" under "/files" reads
     * "/files/inspections/a.jpg". A missing file gives null, and an existing one is read whole.
     */
    fun readBytes(path: String): ByteArray? {
        val file = Path(path).let { if (it.isAbsolute) it else Path(basePath, path) }
        if (!SystemFileSystem.exists(file)) return null
        return SystemFileSystem.source(file).buffered().use { it.readByteArray() }
    }

    /**
     * Same result as readBytes.
     */
    fun read(path: String): ByteArray? = readBytes(path)
}

typealias ApiEndpoint = FileStore

/** 10 writes its bytes to its path (parents created); 9 deletes an inspection's directory. */
class FileTask private constructor(private val kind: Int, private val path: String, private val bytes: ByteArray?) : Runnable {
    constructor(path: String, bytes: ByteArray, unused: Any?, kind: Int) : this(kind, path, bytes)

    /**
     * Points at basePath/inspections/<inspectionId>, the directory of that inspection, and keeps
     * no bytes.
     */
    constructor(endpoint: ApiEndpoint, inspectionId: String, unused: Any?, kind: Int) :
        this(kind, endpoint.basePath + "/inspections/" + inspectionId, null)

    /**
     * Kind 10 writes the file; any other kind deletes path.
     */
    override fun run() {
        if (kind == 10) {
            val file = Path(path)
            // Missing parent directories are created first so the sink can open the file; an
            // existing file is overwritten, not appended to.
            file.parent?.let { SystemFileSystem.createDirectories(it) }
            SystemFileSystem.sink(file).buffered().use { it.write(bytes!!) }
        } else {
            // Deletes the directory with all its contents; a path that does not exist is treated
            // as already deleted and raises no error.
            File(path).deleteRecursively()
        }
    }
}
