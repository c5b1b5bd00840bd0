/*
 * Stores, loads and clears rows of the `users` table for UserStore on the given database.
 * insertOrReplace and find block the calling thread through Room's performBlocking, and deleteAll
 * suspends through performSuspending. Inserts go through one adapter whose bind order must match
 * its column list, and find maps the row by column name.
 */
package app.sportid

import androidx.room.EntityInsertAdapter
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.user.UserStore
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl
import nu.veldezo.sportid.data.model.User

/** The users table's access as Room's generator writes it. Values are bound as parameters. */
class SportIdDao_Impl(private val db: SportIdDatabase_Impl) : UserStore(db) {

    private val insertAdapterOfUser = object : EntityInsertAdapter<User>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `users` (`id`,`email`,`first_name`,`last_name`,`date_of_birth`,`gender`,`country`,`newsletter`,`email_verified`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Indexes are 1-based and follow the column list: id at 1, the five nullable texts at 2 to
        // 7, the two flags at 8 and 9; reordering either side puts values into the wrong columns.
        override fun bind(statement: SQLiteStatement, entity: User) {
            statement.bindLong(1, entity.id)
            bindNullable(statement, 2, entity.email)
            bindNullable(statement, 3, entity.firstName)
            bindNullable(statement, 4, entity.lastName)
            bindNullable(statement, 5, entity.dateOfBirth)
            bindNullable(statement, 6, entity.gender)
            bindNullable(statement, 7, entity.country)
            // Booleans are stored as integers, true as 1 and false as 0.
            statement.bindLong(8, if (entity.newsletter) 1L else 0L)
            statement.bindLong(9, if (entity.emailVerified) 1L else 0L)
        }
    }

    override fun insertOrReplace(user: User) {
        // Writable and inside a transaction; a conflicting row is replaced.
        performBlocking(db, false, true) { connection ->
            insertAdapterOfUser.insert(connection, user)
        }
    }

    /**
     * Read-only, without a transaction; null when no row has this id.
     */
    override fun find(id: Long): User? = performBlocking(db, true, false) { connection ->
        connection.prepare("SELECT * FROM `users` WHERE `id` = ?").use { statement ->
            statement.bindLong(1, id)
            if (!statement.step()) return@use null
            // Names are read once so the helpers below look fields up by name, whatever the
            // table's column order.
            val names = (0 until statement.getColumnCount()).map { statement.getColumnName(it) }
            fun text(name: String): String? {
                val index = names.indexOf(name)
                // A missing column and SQL NULL both give null.
                return if (index < 0 || statement.isNull(index)) null else statement.getText(index)
            }
            fun flag(name: String): Boolean {
                val index = names.indexOf(name)
                // A missing column reads as false, any nonzero value as true.
                return index >= 0 && statement.getLong(index) != 0L
            }
            User(
                id = statement.getLong(names.indexOf("id")),
                email = text("email"),
                firstName = text("first_name"),
                lastName = text("last_name"),
                dateOfBirth = text("date_of_birth"),
                gender = text("gender"),
                country = text("country"),
                newsletter = flag("newsletter"),
                emailVerified = flag("email_verified"),
            )
        }
    }

    override suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM `users`").use { it.step() }
        }
    }

    private fun bindNullable(statement: SQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindText(index, value)
    }
}
