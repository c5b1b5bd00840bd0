package sqlite

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

/** Runs a query on a Room database as Room's generated code does (androidx.room.util.DBUtil). */
object QueryRunner {
    /** Runs [query] on [database]; [maybeCopy] copies the rows into memory for a windowed cursor. */
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        androidx.room.util.query(database, query, maybeCopy, null)
}
