package app.cache

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection

// The access objects of the event database under the names that this package's generated code
// uses for them.

/** The participant splits (participant_splits). */
typealias ParticipantSplitsDao = SplitDao

/** The points of interest cache (poi_cache). */
typealias PoiCacheDao = ConfigDao

/** The rankings cache (rankings_cache). */
typealias RankingsCacheDao = RankingDao

/** The user's profile (profile). */
typealias ProfileDao = dao.ProfileDao

/** The races (race). */
typealias RaceDao = dao.RaceDao

/** Inserts each of [entities] with the adapter's one prepared statement. */
@Suppress("UNCHECKED_CAST")
fun <T> EntityInsertAdapter<T>.insertAll(connection: SQLiteConnection, entities: List<*>) {
    insert(connection, entities as Iterable<T>)
}

/** Binds [value] at [index] (the value-first argument order of the weather insert adapter). */
fun androidx.sqlite.SQLiteStatement.bindDouble(value: Double, index: Int) {
    bindDouble(index, value)
}

/** Binds the int [value] at [index] as an SQLite integer. */
fun androidx.sqlite.SQLiteStatement.bindLong(index: Int, value: Int) {
    bindLong(index, value.toLong())
}

/** The event's timeline (timeline). */
typealias TimelineDao = dao.ConfigCacheDao

/** The live passings (live_passing), written as a list. */
typealias EmitContinuation = dao.LiveTimingDao

/** The app's log entries (log_entry). */
typealias ItemDao = dao.LogDao

/** The stored replay passings of participants (participant_passings). */
typealias EntryDao = dao.ReplayDao

/** The participant search index (participant_search). */
typealias RecordDao = dao.ParticipantSearchDao

/** The participants' split times (participant_splits). */
typealias RowDao = SplitDao

/** The event's timetable (timetable_item). */
typealias ViewDao = dao.TimetableDao
