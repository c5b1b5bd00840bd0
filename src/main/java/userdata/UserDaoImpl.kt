package userdata

/**
 * Writes users to the account database: [userInsertAdapter] inserts (or replaces) one user row
 * on a database connection.
 */
class UserDaoImpl(@JvmField val userInsertAdapter: UserInsertAdapter)

/** Inserts a user row; [insert] does the statement on the given connection. */
class UserInsertAdapter(private val insert: (connection: Any?, user: Any?) -> Unit) {

    /** Inserts [user] on [connection]. */
    fun z(connection: Any?, user: Any?) = insert(connection, user)
}
