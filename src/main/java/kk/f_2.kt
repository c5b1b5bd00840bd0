package kk

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Room's statement helpers under their short names. */
object f_2 {
    /** The index of column [name] in the result of [statement]; throws when there is none. */
    @JvmStatic
    fun x(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
