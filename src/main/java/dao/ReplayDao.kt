package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import model.ParticipantPassings
import timing.TimingAdapter

/**
 * The stored replay passings: for each participant the list of timing passings that a race
 * replay plays back (kept as JSON in the passings column).
 */
abstract class ReplayDao(@JvmField val db: RoomDatabase) {

    /** The event database this access object works on (its invalidation tracker, `k()`, transactions). */
    val database: nu.veldezo.event_core.data.db.EventDatabase get() = db as nu.veldezo.event_core.data.db.EventDatabase

    /** Inserts (or replaces) the passings of a participant. */
    abstract val insertAdapter: EntityInsertAdapter<ParticipantPassings>

    /** The JSON column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The passings of each participant in [participantIds] that has any stored. */
    abstract suspend fun getPassings(participantIds: Set<Long>): List<ParticipantPassings>
}
