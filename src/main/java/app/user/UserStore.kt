package app.user

import androidx.room.RoomDatabase
import nu.veldezo.sportid.data.model.User

/**
 * The signed-in account kept on the device (the users table of the account database).
 */
abstract class UserStore(val database: RoomDatabase) {
    /** Stores the user, replacing a stored user with the same id. Blocks until written. */
    abstract fun insertOrReplace(user: User)

    /** The stored user with that id, or null. Blocks until read. */
    abstract fun find(id: Long): User?

    /** Removes every stored user, as at sign-out. */
    abstract suspend fun deleteAll()
}
