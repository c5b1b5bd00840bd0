package app.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import timing.TimingAdapter

/**
 * The live GPS tracking sessions (table `gps_live_tracking_session`); the current session is the
 * one started last.
 */
abstract class GpsLiveTrackingDao(@JvmField val db: RoomDatabase) {

    /** The database this access object works on (its invalidation tracker, transactions). */
    val database: RoomDatabase get() = db

    /** Writes one session row, replacing the row of the same participant. */
    abstract val insertAdapter: EntityInsertAdapter<GpsLiveTrackingSession>

    /** The column converters (provided to the database by the builder). */
    abstract val converters: Lazy<TimingAdapter>

    /** The session at the current row of [statement] (the generated row reader). */
    abstract fun readRow(statement: SQLiteStatement): GpsLiveTrackingSession

    /** Stores [session], replacing the session of the same participant. */
    abstract suspend fun insert(session: GpsLiveTrackingSession)

    /** The session started last, or null. */
    abstract suspend fun getCurrent(): GpsLiveTrackingSession?

    /** The session started last (null while there is none), again after each change. */
    abstract fun observeCurrent(): Flow<GpsLiveTrackingSession?>

    /** The session of participant [participantId], or null. */
    abstract suspend fun getByParticipantId(participantId: Long): GpsLiveTrackingSession?

    /** Sets the state of the session of [participantId]. */
    abstract suspend fun updateState(participantId: Long, state: GpsLiveTrackingSession.State)

    /** Records that a passing of [timingLoopId] at [time] was sent for [participantId]. */
    abstract suspend fun updateLastPassing(participantId: Long, timingLoopId: Long, time: ZonedDateTime)

    /** Deletes every session. */
    abstract suspend fun deleteAll()
}
