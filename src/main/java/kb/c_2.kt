package kb

import androidx.sqlite.SQLiteStatement

/**
 * A prepared statement (androidx.sqlite) on a [a_2] connection: [B0] steps to the next row,
 * [k0] reads a text column.
 */
interface c_2 : SQLiteStatement {

    /** Steps to the next row; false once the rows are used up. */
    fun B0(): Boolean = step()

    /** The text of the column at [index]. */
    fun k0(index: Int): String = getText(index)

    companion object {
        /** This type for [statement]; a statement that already is one is returned as it is. */
        @JvmStatic
        fun wrap(statement: SQLiteStatement): c_2 =
            statement as? c_2 ?: object : c_2, SQLiteStatement by statement {}
    }
}
