/*
 * Opens and checks the account database at schema version 1, which holds a single users table, and
 * hands out its one user store. Room drives the open delegate. On a fresh file, createAllTables
 * writes the users table and records IDENTITY_HASH in room_master_table. Each open starts the
 * invalidation tracker, and onValidateSchema checks the columns of users. The invalidation tracker
 * and clearAllTables both act on the users table only.
 */
package nu.veldezo.sportid.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.sportid.SportIdDao_Impl
import app.user.UserStore

/**
 * The account database as Room's generator writes it: schema version 1 with the users table.
 */
class SportIdDatabase_Impl : SportIdDatabase() {

    /**
     * Built on the first call to userStore() and reused after that; Kotlin's default lazy is
     * synchronized, so concurrent first calls still create a single store.
     */
    private val userStore: Lazy<UserStore> = lazy { SportIdDao_Impl(this) }

    /**
     * Version 1 and IDENTITY_HASH are what Room compares with the version and stored hash of an
     * existing file; the same hash is given for both hash arguments.
     */
    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
            // Runs only on a fresh file, in this order: users first, then the master table, then
            // the row that holds the hash.
            override fun createAllTables(connection: SQLiteConnection) {
                connection.execSQL(CREATE_USERS)
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE overwrites the row if it already exists, so the master table
                // keeps a single hash.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            // Drops users only; room_master_table and its hash stay in place.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `users`")
            }

            override fun onCreate(connection: SQLiteConnection) = Unit

            // Starts change tracking on this connection, so that observers of users see later
            // writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) = Unit

            override fun onPostMigrate(connection: SQLiteConnection) = Unit

            override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                val columns = mutableListOf<String>()
                // Column 1 of each table_info row is the column name. If users does not exist, no
                // rows come back, the list stays empty and validation fails.
                connection.prepare("PRAGMA table_info(`users`)").use { statement ->
                    while (statement.step()) columns.add(statement.getText(1))
                }
                val expected = listOf("id", "email", "first_name", "last_name", "date_of_birth", "gender", "country", "newsletter", "email_verified")
                // containsAll ignores order, extra columns and column types. A table with one
                // added column still passes, but one lacking email_verified fails.
                return if (columns.containsAll(expected)) {
                    ValidationResult(true, null)
                } else {
                    // Lists the expected names, then the found ones; for a table with only id and
                    // email the message ends with "Found:" followed by "id, email".
                    ValidationResult(false, "users(" + expected.joinToString() + ").\n Found:\n" + columns.joinToString())
                }
            }
        }

    /**
     * Tracks only the users table, with no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, emptyMap(), emptyMap(), "users")

    override fun clearAllTables() {
        // false because the schema declares no foreign keys, so clearing needs no foreign-key
        // handling.
        performClear(false, "users")
    }

    override fun userStore(): UserStore = userStore.value

    private companion object {
        const val IDENTITY_HASH = "6c1f0f1f2e3a4b5c6d7e8f9081a2b3c4"
        /**
         * id is the primary key, so a second row with the same id conflicts; newsletter and
         * email_verified are stored as NOT NULL integers.
         */
        const val CREATE_USERS = "CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER NOT NULL, `email` TEXT, " +
            "`first_name` TEXT, `last_name` TEXT, `date_of_birth` TEXT, `gender` TEXT, `country` TEXT, " +
            "`newsletter` INTEGER NOT NULL, `email_verified` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    }
}
