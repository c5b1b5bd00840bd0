package nu.veldezo.event_core.gps_tracking

import android.location.Location
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * Decides which timing loop of the race (its timeline) a GPS position has reached. Only active
 * loops with a geofence take part. A loop is reached when the position lies within
 * [geofenceRadius] metres of it, the participant has covered enough distance to be there on the
 * lap the passing would fall on, and the loop was not just passed.
 */
class TimelineValidator(
    timingLoops: List<TimingLoop>,
    private val geofenceRadius: Float = GEOFENCE_RADIUS,
) {
    /** The loops that can be reached by position, in course order. */
    private val loops: List<TimingLoop> = timingLoops.filter { it.isActive && it.hasGeofence }.sortedBy { it.distance }

    /** Length of one lap in metres: the position of the farthest loop. */
    private val lapLength: Double = timingLoops.maxOfOrNull { it.distance } ?: 0.0

    /**
     * The loop that [location] reaches at [time], given the [lastPassing] of the session and the
     * [distance] in metres covered since tracking started; the nearest one when several are in
     * range, null when none is.
     */
    fun findTimingLoop(location: Location, time: ZonedDateTime, lastPassing: LastGpsPassing, distance: Double): TimingLoop? {
        var found: TimingLoop? = null
        var foundDistance = Float.MAX_VALUE
        val result = FloatArray(1)
        for (loop in loops) {
            Location.distanceBetween(location.latitude, location.longitude, loop.latitude, loop.longitude, result)
            val away = result[0]
            if (away > geofenceRadius || away >= foundDistance) continue
            if (!isReachable(loop, time, lastPassing, distance)) continue
            found = loop
            foundDistance = away
        }
        return found
    }

    private fun isReachable(loop: TimingLoop, time: ZonedDateTime, lastPassing: LastGpsPassing, distance: Double): Boolean {
        // The loop just passed is not found again while the participant lingers at it.
        if (lastPassing.loop?.id == loop.id && lastPassing.isWithinRepassWindow(time)) return false
        // The covered distance must reach a share of the loop's position on its lap, so that a
        // finish next to the start is not taken for a passing right after the start.
        val lap = lastPassing.nextLap(loop, time).coerceAtLeast(1)
        val expected = loop.distance + (lap - 1) * lapLength
        return distance >= expected * MIN_DISTANCE_SHARE
    }

    companion object {
        /** Metres around a loop within which a position counts as at the loop. */
        const val GEOFENCE_RADIUS = 50.0f

        /** Share of the loop's distance along the course that must have been covered. */
        const val MIN_DISTANCE_SHARE = 0.5
    }
}
