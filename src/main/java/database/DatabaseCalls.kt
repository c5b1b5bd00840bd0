package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Room database work run from compiled-form suspend lambdas (an explicit continuation). */
object DatabaseCalls {
    /**
     * Runs [query] on a connection of [db] for [continuation] ([readOnly]: a reader connection;
     * [inTransaction]: inside a transaction). Returns the suspension marker when it suspends.
     */
    @JvmStatic
    fun performSuspending(
        continuation: Continuation<Any?>,
        query: (SQLiteConnection) -> Any?,
        db: RoomDatabase,
        readOnly: Boolean,
        inTransaction: Boolean,
    ): Any? {
        val run: suspend () -> Any? = { performSuspending(db, readOnly, inTransaction, query) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}
