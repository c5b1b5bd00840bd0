package app.database

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs blocking work of the account database from coroutines. */
object ClientFactory {
    /**
     * Runs [block] against [database] off the main thread, inside a transaction when
     * [inTransaction] is true (and not read-only), and returns its result.
     */
    suspend fun <R> runSuspending(
        block: () -> R,
        database: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = withContext(Dispatchers.IO) {
        if (inTransaction && !isReadOnly) database.withTransaction { block() } else block()
    }
}
