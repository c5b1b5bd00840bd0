package cursors

import android.database.Cursor

/** Room's column lookups on a cursor (androidx.room.util.CursorUtil). */
object CursorColumns {
    /** The index of column [name], which must exist (also found under a quoted name). */
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
