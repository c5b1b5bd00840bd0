package kb

import androidx.sqlite.SQLiteConnection

/**
 * A database connection (androidx.sqlite) as the DAO adapters see it: [G0] prepares a statement.
 * [wrap] joins any library connection to this type.
 */
interface a_2 : SQLiteConnection {

    /** Prepares [sql] as a statement on this connection. */
    fun G0(sql: String): c_2 = c_2.wrap(prepare(sql))

    companion object {
        /** This type for [connection]; a connection that already is one is returned as it is. */
        @JvmStatic
        fun wrap(connection: SQLiteConnection): a_2 =
            connection as? a_2 ?: object : a_2, SQLiteConnection by connection {}
    }
}
