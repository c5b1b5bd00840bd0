package eventstore

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped

/**
 * The local store of events waiting to be sent, in [helper]'s database (tables events,
 * log_event_dropped and global_log_event_state); [clock] gives the time and [config] the oldest age
 * an event may reach.
 */
class LocalEventStore(private val helper: SQLiteOpenHelper, @JvmField val clock: Clock, @JvmField val config: Config) {

    fun interface Clock {
        fun now(): Long
    }

    class Config(@JvmField val maxEventAgeMs: Long)

    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /** Runs [work] in one transaction, which is committed only when it returns. */
    fun runInTransaction(work: (SQLiteDatabase) -> Any?): Any? {
        val database = getDatabase()
        database.beginTransaction()
        try {
            val result = work(database)
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }

    /** Adds [count] dropped events of [logSource] to the count kept for [reason]. */
    fun recordDroppedEvents(count: Int, reason: LogEventDropped.Reason, logSource: String) {
        runInTransaction { database ->
            val args = arrayOf(logSource, reason.number.toString())
            database.execSQL(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                arrayOf<Any>(count, logSource, reason.number),
            )
            if (DatabaseCount.changes(database) == 0L) {
                database.insert("log_event_dropped", null, ContentValues().apply {
                    put("log_source", args[0])
                    put("reason", reason.number)
                    put("events_dropped_count", count)
                })
            }
        }
    }

    companion object {
        /** Reads [cursor] with [read] and closes it. */
        @JvmStatic
        fun useCursor(cursor: Cursor, read: (Cursor) -> Any?): Any? = cursor.use(read)
    }
}

/** The number of rows that the last statement on a database changed. */
internal object DatabaseCount {
    fun changes(database: SQLiteDatabase): Long =
        database.compileStatement("SELECT changes()").use { it.simpleQueryForLong() }
}
