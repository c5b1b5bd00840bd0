package mibenix

import app.geocode.MapRouteUtils
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Race
import ty.q1_2

/**
 * The participant's marker on the messages screen's map, moved along the [race]'s route: the
 * collectors set the [animation] of the current route segment (and [animationFlow]), [animate]
 * moves the marker along it frame by frame in [scope] and publishes the marker's position
 * ([positionState]), the part of the route covered ([pathState]) and the animation shown
 * ([markerState]).
 */
class FlowHolder(val scope: CoroutineScope) {

    /** The animation of the current route segment, as the collectors publish it. */
    val animationFlow = MutableStateFlow<AnimationState?>(null)

    /** The race whose route the marker follows. */
    var race: Race? = null

    /** The animation of the current route segment, null before the first position is known. */
    var animation: AnimationState? = null

    /** The route index the marker reached last. */
    var lastIndex: Int = 0

    /** The running [animate] coroutine, null before the first one. */
    var job: Job? = null

    /** [job] as the view model stops it when it is cleared. */
    var animationJob: q1_2?
        get() = job?.let { q1_2.of(it) }
        set(value) {
            job = value
        }

    /** The marker's position on the map, null before the first position is known. */
    val positionState = MutableStateFlow<LatLng?>(null)

    /** The route points the participant covered, ending at the marker's position. */
    val pathState = MutableStateFlow<List<LatLng>>(emptyList())

    /** The animation the marker shows now (waiting at a timing loop, or moving). */
    val markerState = MutableStateFlow<AnimationState?>(null)

    /**
     * Moves the marker along the route until it reaches the route's end, the timing loop it has to
     * wait at ([AnimationState.nextLoopIndex]) or the end of a waiting segment; returns then (a new
     * animation from the collectors starts it again).
     */
    suspend fun animate() {
        while (true) {
            val current = animation ?: return
            val points = race?.routePoints.orEmpty()
            val duration = current.duration.coerceAtLeast(1L)
            val elapsed = System.currentTimeMillis() - current.startTime
            val fraction = (elapsed.toDouble() / duration).coerceIn(0.0, 1.0)
            val position = interpolate(current.from, current.to, fraction)
            positionState.value = position
            markerState.value = current
            val covered = points.take((current.fromIndex + 1).coerceIn(0, points.size))
            pathState.value = covered + position
            if (fraction < 1.0) {
                delay(FRAME_MILLIS)
                continue
            }
            lastIndex = current.toIndex
            val nextIndex = current.toIndex + 1
            // A waiting segment ends at the timing loop; the marker stays there until a passing
            // of that loop arrives. Otherwise it goes on to the next segment, up to the loop.
            if (current.isWaiting || current.toIndex >= current.nextLoopIndex || nextIndex > points.lastIndex) {
                return
            }
            val from = points[current.toIndex]
            val to = points[nextIndex]
            val nextDuration = if (current.speed > 0.0) {
                (MapRouteUtils.distanceBetween(from, to) / current.speed * 1000).toLong()
            } else {
                1000L
            }
            val next = AnimationState(
                current.toIndex, nextIndex, from, to, current.startTime + duration, nextDuration,
                current.speed, false, current.nextLoopIndex
            )
            animation = next
            animationFlow.value = next
        }
    }

    private fun interpolate(from: LatLng, to: LatLng, fraction: Double): LatLng = LatLng(
        from.latitude + (to.latitude - from.latitude) * fraction,
        from.longitude + (to.longitude - from.longitude) * fraction,
    )

    private companion object {
        /** About 30 frames a second. */
        const val FRAME_MILLIS = 33L
    }
}
