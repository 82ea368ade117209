/*
 * Stand-in for Room's runtime and androidx.sqlite over android.database.sqlite: DatabaseRuntime
 * (RoomDatabase), DbConnectionManager, ConnectionPoolHandle, CloseableResource, DatabaseConnection
 * with its statement interfaces (WorkDatabase/SqlStatement and DbConnection/DbStatement),
 * CursorUtil, SqliteErrors, DbConnectionHelper, AsyncOps (performSuspending/performBlocking),
 * QueryFlows/RoomFlows/createQueryFlow (createFlow), and the open-helper pieces FrameworkSQLiteOpenHelper,
 * SupportSQLiteOpenHelper (with its Callback and Configuration).
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteStatement
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

interface CloseableResource : Closeable

/** The open helper as the runtime sees it. */
interface SupportSQLiteOpenHelper : CloseableResource {
    val writableDatabase: SQLiteDatabase

    /** The open helper's callback: version and schema; an upgrade drops every table and creates them again. */
    open class Callback(@JvmField val version: Int, private val schema: List<String>) {
        open fun onCreate(db: SQLiteDatabase) {
            for (sql in schema) db.execSQL(sql)
        }

        open fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            val tables = ArrayList<String>()
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%'", null).use {
                while (it.moveToNext()) tables.add(it.getString(0))
            }
            for (table in tables) db.execSQL("DROP TABLE IF EXISTS `$table`")
            onCreate(db)
        }

        open fun onOpen(db: SQLiteDatabase) {}
    }

    /** The open helper's settings. */
    class Configuration(
        @JvmField val useNoBackupDirectory: Boolean,
        @JvmField val allowDataLossOnRecovery: Boolean,
        @JvmField val context: Context?,
        @JvmField val name: String?,
        @JvmField val callback: Callback?,
    )
}

/** android's SQLiteOpenHelper driven by a SupportSQLiteOpenHelper.Callback; a null name opens an in-memory database. */
class FrameworkSQLiteOpenHelper(
    context: Context?,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    noBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean,
) : SupportSQLiteOpenHelper {
    /**
     * noBackupDirectory and allowDataLossOnRecovery are ignored here, where the androidx helper
     * puts a named database under the no-backup directory when asked and may delete and reopen a
     * database that fails to open when data loss is allowed.
     */
    private val helper = object : SQLiteOpenHelper(context, name, null, callback.version) {
        override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
        override fun onOpen(db: SQLiteDatabase) = callback.onOpen(db)
    }

    override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase

    override fun close() = helper.close()
}

class ConnectionState {
    @JvmField val closed = AtomicBoolean(false)
}

/** The SQLite connection as DatabaseOperation reads it. */
interface WorkDatabase {
    fun prepare(sql: String): SqlStatement
}

/** The same connection as DbUpdateAction writes through it. */
interface DbConnection : WorkDatabase {
    override fun prepare(sql: String): DbStatement
}

/** Binds are 1-based; text binds take the value first, as the callers write them. */
interface SqlStatement {
    fun bindString(value: String?, index: Int)
    fun bindLong(index: Int, value: Long)
    fun bindNull(index: Int)
    fun bindBlob(index: Int, value: ByteArray)
    fun step(): Boolean
    fun getString(column: Int): String?
    fun getLong(column: Int): Long
    fun getBlob(column: Int): ByteArray?
    fun isNull(column: Int): Boolean
    fun columnIndex(name: String): Int
    fun close()
}

interface DbStatement : SqlStatement {
    fun bindText(value: String?, index: Int) = bindString(value, index)
}

/** The connection every block receives; it notes the tables its writes change and the rows of the last write. */
class DatabaseConnection(@JvmField val db: SQLiteDatabase, @JvmField val state: ConnectionState) : DbConnection {
    val changedTables = LinkedHashSet<String>()
    var lastChanges = 0

    override fun prepare(sql: String): DbStatement {
        if (state.closed.get()) SqliteErrors.reportError("Database is closed")
        return AndroidStatement(this, sql)
    }

    fun <T> inTransaction(block: () -> T): T {
        db.beginTransaction()
        try {
            val result = block()
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}

/** A SELECT runs as a cursor at the first step or column lookup; any other SQL runs once at step. */
class AndroidStatement(private val connection: DatabaseConnection, private val sql: String) : DbStatement {
    private val binds = HashMap<Int, Any?>()
    private val query = sql.trimStart().let { it.startsWith("SELECT", true) || it.startsWith("WITH", true) || it.startsWith("PRAGMA", true) }
    private var cursor: Cursor? = null

    override fun bindString(value: String?, index: Int) { binds[index] = value }
    override fun bindLong(index: Int, value: Long) { binds[index] = value }
    override fun bindNull(index: Int) { binds[index] = null }
    override fun bindBlob(index: Int, value: ByteArray) { binds[index] = value }

    private fun bindAll(program: SQLiteProgram) {
        for ((index, value) in binds) {
            when (value) {
                null -> program.bindNull(index)
                is Long -> program.bindLong(index, value)
                is ByteArray -> program.bindBlob(index, value)
                else -> program.bindString(index, value.toString())
            }
        }
    }

    private fun cursor(): Cursor = cursor ?: connection.db.rawQueryWithFactory(
        { _, driver, table, q -> bindAll(q); SQLiteCursor(driver, table, q) }, sql, null, "",
    ).also { cursor = it }

    override fun step(): Boolean {
        if (query) return cursor().moveToNext()
        val statement: SQLiteStatement = connection.db.compileStatement(sql)
        try {
            bindAll(statement)
            val verb = sql.trimStart().take(6).uppercase()
            // An INSERT or REPLACE counts as 1 row however many it wrote, and any non-DML
            // statement resets the count to 0, whereas SQLite's changes() counts every inserted
            // row and is left unchanged by other statements.
            connection.lastChanges = when (verb) {
                "INSERT", "REPLAC" -> if (statement.executeInsert() >= 0) 1 else 0
                "UPDATE", "DELETE" -> statement.executeUpdateDelete()
                else -> { statement.execute(); 0 }
            }
        } finally {
            statement.close()
        }
        // Only the table named right after the verb is noted, so rows changed by triggers go
        // unseen, where Room's invalidation tracker notes them through its own triggers on the
        // observed tables.
        WRITTEN_TABLE.find(sql)?.let { connection.changedTables.add(it.groupValues[1].lowercase()) }
        return false
    }

    override fun getString(column: Int): String? = cursor().getString(column)
    override fun getLong(column: Int): Long = cursor().getLong(column)
    override fun getBlob(column: Int): ByteArray? = cursor().getBlob(column)
    override fun isNull(column: Int): Boolean = cursor().isNull(column)

    override fun columnIndex(name: String): Int {
        val index = cursor().getColumnIndex(name).takeIf { it >= 0 } ?: cursor().getColumnIndex("`$name`")
        if (index < 0) throw IllegalArgumentException("column '$name' does not exist")
        return index
    }

    override fun close() {
        cursor?.close()
    }

    companion object {
        private val WRITTEN_TABLE =
            Regex("""^\s*(?:INSERT(?:\s+OR\s+\w+)?\s+INTO|REPLACE\s+INTO|UPDATE(?:\s+OR\s+\w+)?|DELETE\s+FROM)\s+[`"]?(\w+)""", RegexOption.IGNORE_CASE)
    }
}

/** Holds the open helper's database and marks every connection closed when it closes. */
class ConnectionPoolHandle(private val helper: SupportSQLiteOpenHelper) {
    private val state = ConnectionState()

    fun acquire(): DatabaseConnection {
        if (state.closed.get()) SqliteErrors.reportError("Database is closed")
        return DatabaseConnection(helper.writableDatabase, state)
    }

    fun close() {
        if (state.closed.compareAndSet(false, true)) helper.writableDatabase.close()
    }
}

class DbConnectionManager(@JvmField val pool: Any?, @JvmField val resource: Any?)

/** A database file with its schema, the runtime's own scope, and a flow of the tables each write changes. */
abstract class DatabaseRuntime(context: Context?, name: String?, callback: SupportSQLiteOpenHelper.Callback) {
    @JvmField var coroutineScope: ScopeHandle? = object : ScopeHandle {
        override val coroutineContext = SupervisorJob() + Dispatchers.IO
    }
    @JvmField var connectionManager: DbConnectionManager?

    val changes = MutableSharedFlow<Set<String>>(extraBufferCapacity = Int.MAX_VALUE)

    init {
        val helper = FrameworkSQLiteOpenHelper(context, name, callback, false, false)
        connectionManager = DbConnectionManager(ConnectionPoolHandle(helper), helper)
    }

    open fun onClose() {}

    /** Runs [block] on a connection, in a transaction when asked, then publishes the tables it changed. */
    fun <T> perform(inTransaction: Boolean, block: (DatabaseConnection) -> T): T {
        val connection = (connectionManager!!.pool as ConnectionPoolHandle).acquire()
        val result = if (inTransaction) connection.inTransaction { block(connection) } else block(connection)
        if (connection.changedTables.isNotEmpty()) changes.tryEmit(connection.changedTables.toSet())
        return result
    }

    /** Cancels the scope, calls onClose, closes the pool, then the open helper. */
    fun close() {
        CommonUtils.cancelScope(coroutineScope!!, null)
        onClose()
        val manager = connectionManager!!
        (manager.pool as ConnectionPoolHandle).close()
        (manager.resource as CloseableResource?)?.close()
    }
}

object AsyncOps {
    suspend fun runInDatabase(runtime: DatabaseRuntime, readOnly: Boolean, inTransaction: Boolean, block: Converter): Any? =
        withContext(Dispatchers.IO) { performBlocking(runtime, readOnly, inTransaction, block) }

    /**
     * readOnly is ignored and every block runs on the one writable database, where Room's
     * performBlocking takes a reader connection for read-only work.
     */
    @JvmStatic
    fun performBlocking(runtime: DatabaseRuntime, readOnly: Boolean, inTransaction: Boolean, block: Converter): Any? =
        runtime.perform(inTransaction) { block.convert(it) }

    suspend fun runOn(dispatcher: CoroutineDispatcher, task: Runnable) = withContext(dispatcher) { task.run() }
}

/** Runs [block] read-only now and again after every write that names one of [tables]. */
fun <T> createQueryFlow(runtime: DatabaseRuntime, tables: Array<String>, block: (DatabaseConnection) -> T): Flow<T> = channelFlow {
    val watched = tables.map { it.lowercase() }.toSet()
    val signals = Channel<Unit>(Channel.CONFLATED)
    launch(start = CoroutineStart.UNDISPATCHED) {
        runtime.changes.collect { changed -> if (changed.any { it in watched }) signals.send(Unit) }
    }
    signals.send(Unit)
    for (signal in signals) send(withContext(Dispatchers.IO) { runtime.perform(false, block) })
}

object QueryFlows {
    fun observe(runtime: DatabaseRuntime, tables: Array<String>, block: Converter): Flow<Any?> =
        createQueryFlow(runtime, tables) { block.convert(it) }
}

object RoomFlows {
    @JvmStatic
    fun createFlow(runtime: DatabaseRuntime, tables: Array<String>, block: Converter): FlowSource {
        val flow = QueryFlows.observe(runtime, tables, block)
        return object : FlowSource {
            override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
        }
    }
}

object CursorUtil {
    /**
     * A missing column throws here, where Room's getColumnIndex gives -1 and only
     * getColumnIndexOrThrow throws.
     */
    @JvmStatic
    fun getColumnIndex(statement: SqlStatement, name: String): Int = statement.columnIndex(name)
}

object SqliteErrors {
    @JvmStatic
    fun reportError(message: String): Nothing = throw SQLiteException(message)
}

object DbConnectionHelper {
    @JvmStatic
    fun countChanges(connection: DbConnection): Int = (connection as DatabaseConnection).lastChanges
}
