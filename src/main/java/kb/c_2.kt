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

    /** Binds [value] to the 1-based parameter [index]. */
    fun g(index: Int, value: Long) = bindLong(index, value)

    /** Binds the text [value] to the 1-based parameter [index]. */
    fun P(index: Int, value: String) = bindText(index, value)

    /** Binds the bytes [value] to the 1-based parameter [index]. */
    fun h(index: Int, value: ByteArray) = bindBlob(index, value)

    companion object {
        /** This type for [statement]; a statement that already is one is returned as it is. */
        @JvmStatic
        fun wrap(statement: SQLiteStatement): c_2 =
            statement as? c_2 ?: object : c_2, SQLiteStatement by statement {}
    }
}
