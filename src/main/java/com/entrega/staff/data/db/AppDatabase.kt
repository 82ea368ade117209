/*
 * The app's SQLite database: tables inspection, photo, outbox, response_cache and the key/value tables
 * catalog and meta, created by the open helper, and the DAOs over them.
 */
package com.entrega.staff.data.db

import android.content.Context
import unnamed.DatabaseRuntime
import unnamed.KeyValueDao
import unnamed.MetaDao
import unnamed.PendingStore
import unnamed.ResponseCacheDao
import unnamed.SupportSQLiteOpenHelper

class AppDatabase @JvmOverloads constructor(context: Context?, name: String? = "entrega.db") :
    DatabaseRuntime(context, name, SupportSQLiteOpenHelper.Callback(1, SCHEMA)) {
    /** The runtime handed to the database runners; Java reads it as the field `room`. */
    @JvmField val room: AppDatabase = this
    /**
     * Returns the database object itself, so code that asks for a context through this property
     * gets this object, not an Android Context.
     */
    val context: AppDatabase get() = this

    /**
     * Each DAO is built once with this database, and the accessors below return that same instance
     * on every call.
     */
    private val outbox = PendingStore(this)
    private val responseCache = ResponseCacheDao(this)
    /**
     * The catalog table is reached through the generic key/value DAO, named by its table, while
     * meta has its own DAO class.
     */
    private val catalog = KeyValueDao(this, "catalog")
    private val meta = MetaDao(this)

    /**
     * Inspection queries run on the database object itself, so there is no separate inspection DAO
     * instance.
     */
    fun inspectionDao(): AppDatabase = this

    fun outboxDao(): PendingStore = outbox

    fun responseCacheDao(): ResponseCacheDao = responseCache

    fun catalogDao(): KeyValueDao = catalog

    fun metaDao(): MetaDao = meta

    companion object {
        /**
         * Every statement uses IF NOT EXISTS, so running the list against a file that already has
         * the tables and index leaves them unchanged. The photo key (inspectionClientId,
         * angleCode) allows one row per angle of an inspection. The index serves lookups by
         * booking and kind. The three key/value tables share one layout, with `key` quoted because
         * KEY is an SQLite keyword.
         */
        private val SCHEMA = listOf(
            "CREATE TABLE IF NOT EXISTS inspection (clientId TEXT NOT NULL PRIMARY KEY, bookingId TEXT NOT NULL, " +
                "kind TEXT NOT NULL, reference TEXT NOT NULL, renterName TEXT NOT NULL, vehicleLabel TEXT NOT NULL, " +
                "vehicleType TEXT NOT NULL, anglesJson TEXT NOT NULL, damagesJson TEXT NOT NULL, odometerKm INTEGER, " +
                "pickupOdometerKm INTEGER, fuelLevel INTEGER NOT NULL, helmets INTEGER NOT NULL, serverId TEXT, " +
                "createdAtMs INTEGER NOT NULL, completedAtMs INTEGER)",
            "CREATE INDEX IF NOT EXISTS index_inspection_bookingId_kind ON inspection (bookingId, kind)",
            "CREATE TABLE IF NOT EXISTS photo (inspectionClientId TEXT NOT NULL, angleCode TEXT NOT NULL, " +
                "clientId TEXT NOT NULL, path TEXT NOT NULL, takenAtMs INTEGER NOT NULL, uploaded INTEGER NOT NULL, " +
                "PRIMARY KEY(inspectionClientId, angleCode))",
            "CREATE TABLE IF NOT EXISTS outbox (id INTEGER PRIMARY KEY AUTOINCREMENT, inspectionClientId TEXT NOT NULL, " +
                "type TEXT NOT NULL, clientId TEXT NOT NULL, angleCode TEXT, filePath TEXT, payload TEXT, " +
                "state TEXT NOT NULL, attempts INTEGER NOT NULL, nextAttemptAtMs INTEGER NOT NULL, lastError TEXT, " +
                "createdAtMs INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS response_cache (`key` TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, savedAtMs INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS catalog (`key` TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, savedAtMs INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS meta (`key` TEXT NOT NULL PRIMARY KEY, json TEXT NOT NULL, savedAtMs INTEGER NOT NULL)",
        )
    }
}
