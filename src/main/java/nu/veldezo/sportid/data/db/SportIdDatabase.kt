package nu.veldezo.sportid.data.db

import androidx.room.RoomDatabase
import app.user.UserStore

/** The account database: the signed-in user. */
abstract class SportIdDatabase : RoomDatabase() {
    abstract fun userStore(): UserStore

    companion object {
        const val NAME = "database_sportid.db"
    }
}
