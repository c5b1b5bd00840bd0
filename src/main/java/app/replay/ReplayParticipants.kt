package app.replay

import app.geocode.MapRouteUtils
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import java.time.Duration

/**
 * Where each participant is at replay time [time]: for every participant, the last passing at or
 * before [time], moved on along the course at the passing's speed for the time since it (never
 * past the finish, and not at all once the finish was passed). The coordinates of each result
 * are the course travelled so far, ending at the current position; they stay empty without a
 * course. Participants without a passing yet are left out.
 */
fun List<ReplayPassing>.toReplayParticipants(race: Race?, time: Duration): List<ReplayPassing> {
    val course: List<LatLng> = race?.coordinates() ?: emptyList()
    val courseLength = MapRouteUtils.routeLength(course)
    return groupBy { it.participantId }.mapNotNull { (_, passings) ->
        val last = passings.filter { it.lastOrThrough <= time }.maxByOrNull { it.lastOrThrough }
            ?: return@mapNotNull null
        val since = time.minus(last.lastOrThrough)
        val distance = if (last.timingLoopType == TimingLoopType.FINISH) {
            courseLength
        } else {
            (last.distance + last.speed * since.toMillis() / 1000.0).coerceIn(0.0, courseLength)
        }
        last.copy(distance = distance, coordinates = travelled(course, distance))
    }
}

/** The part of [course] from its start up to [distance] meters along it. */
private fun travelled(course: List<LatLng>, distance: Double): List<LatLng> {
    if (course.isEmpty()) return emptyList()
    val position = MapRouteUtils.positionAlongRoute(distance, 0, course)
    val path = course.subList(0, position.index + 1).toMutableList()
    if (position.fraction > 0f && position.index < course.lastIndex) {
        val from = course[position.index]
        val to = course[position.index + 1]
        val f = position.fraction.toDouble()
        path.add(LatLng(from.latitude + (to.latitude - from.latitude) * f, from.longitude + (to.longitude - from.longitude) * f))
    }
    return path
}
