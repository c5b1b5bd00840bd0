package dao

import androidx.room.RoomDatabase

/**
 * Access to the chat channel holder's stored state in the chat service's database. Its repository receives it from
 * the injection graph; the queries join it as the app's code calls them.
 */
open class ChannelHolderDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db
}
