package dbutil

import androidx.sqlite.SQLiteStatement

/** Columns of a prepared statement's result. */
object StatementColumns {
    /** Index of the column [name] in the result of [statement]; fails when it has no such column. */
    @JvmStatic
    fun indexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
