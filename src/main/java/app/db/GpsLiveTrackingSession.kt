package app.db

import java.time.ZonedDateTime

/**
 * The user's own live GPS tracking of a race (table `gps_live_tracking_session`, one row a tracked
 * participant): started from the live-tracking screen, paused or finished there or by the tracking
 * service, with the last timing loop that a passing was sent for.
 */
data class GpsLiveTrackingSession(
    val participantId: Long,
    val raceId: Long,
    val eventId: Long?,
    /**
     * How passings are found: the value of a [nu.veldezo.event_core.gps_tracking.GpsTrackingService.Type]
     * ("timeline" or "distance").
     */
    val type: String,
    val state: State,
    val startedAt: ZonedDateTime,
    val lastTimingLoopId: Long? = null,
    val lastPassingAt: ZonedDateTime? = null,
    /** Whether the device's location was switched on when the session last changed. */
    val gpsEnabled: Boolean = true,
) {
    enum class State {
        STARTED,
        PAUSED,
        FINISHED,
    }
}
