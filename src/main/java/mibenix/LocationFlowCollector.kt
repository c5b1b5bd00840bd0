/*
 * Turns each emitted value into map-animation state or a profile update for a MibenixViewModel,
 * with mode choosing which. In mode 0, a TrackingData value is matched against the view model's
 * current race. Whichever is newer, the last timing-loop passing or the last GPS ping, decides the
 * route segment to animate. The resulting AnimationState is written both to flowHolder and to its
 * animationFlow. The same flowHolder keeps the last reached route index between emits and owns the
 * animation job, which is started whenever none is running. Any other mode treats the value as a
 * Profile for the participant the view model shows.
 */
package mibenix

import androidx.lifecycle.viewModelScope
import app.geocode.MapRouteUtils
import app.sharing.ValueCollector
import app.tracking.TrackingData
import com.google.android.gms.maps.model.LatLng
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Profile

class LocationFlowCollector(
    val viewModel: MibenixViewModel,
    val mode: Int
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        // Mode 0 expects TrackingData and every other mode a nullable Profile; a value of another
        // type makes the cast throw.
        when (mode) {
            0 -> {
                val trackingData = value as TrackingData
                val viewModel = this.viewModel
                val race = viewModel.raceStateFlow.source.value
                // With no race loaded, or a race without route points, the emit does nothing, not
                // even starting the animation job.
                if (race != null) {
                    val flowHolder = viewModel.flowHolder
                    val animationFlow = flowHolder.animationFlow
                    flowHolder.race = race
                    if (race.routePoints.isNotEmpty()) {
                        val livePassing = trackingData.passings.lastOrNull()
                        val gpsPing = trackingData.gpsPings.lastOrNull()
                        val points = race.routePoints
                        val loops = race.timingLoops
                        if (livePassing != null || gpsPing != null) {
                            // The passing is used when there is no ping or when the ping is not
                            // later than it, so equal timestamps favour the passing; otherwise the
                            // ping, which is then non-null, drives the animation.
                            if (gpsPing == null || livePassing != null && !gpsPing.timestamp.isAfter(livePassing.time)) {
                                // The passing is the most recent data: extrapolate along the route from it
                                val passing = livePassing!!
                                val passedLoop = passing.timingLoop
                                val lastLoop = loops.lastOrNull()
                                val lastRouteIndex = lastLoop?.routeIndex ?: points.lastIndex
                                // The loop after the passed one bounds extrapolation. If the
                                // passed loop is missing from the list, indexOfFirst gives -1 and
                                // the first loop is used. If it is the last loop, min makes it its
                                // own next loop. With no loops, getOrNull(-1) is null and there is
                                // no bound.
                                var nextLoopIndex = loops.indexOfFirst { it.id == passedLoop.id }
                                nextLoopIndex++
                                val nextLoop = loops.getOrNull(min(nextLoopIndex, loops.lastIndex))
                                var stopIndex = Int.MAX_VALUE
                                // Only a next loop that requires passing and has a route index can
                                // stop the marker; Int.MAX_VALUE means never hold.
                                if (nextLoop != null && nextLoop.requiresPassing) {
                                    val routeIndex = nextLoop.routeIndex
                                    if (routeIndex != null) {
                                        stopIndex = routeIndex
                                    }
                                }
                                val currentTimeMillis = System.currentTimeMillis()
                                val passedAt = passing.time
                                val speed = passing.speed
                                val elapsed = currentTimeMillis - passedAt.toInstant().toEpochMilli()
                                val pause = passing.duration
                                // Distance covered since the passing, leaving out the passing's
                                // duration and never negative. Example: passed 30,000 ms ago with
                                // a 10,000 ms duration at speed 3.0 gives 20 s × 3.0 = 60.0.
                                val distance = max(0L, elapsed - (pause?.toMillis() ?: 0L)) / 1000.0 * speed
                                val position = MapRouteUtils.positionAlongRoute(
                                    distance, passedLoop.routeIndex ?: 0, points
                                )
                                // Clamped so the marker never goes past the last timing loop's
                                // route index, or the route end when there are no loops.
                                val reachedIndex = min(position.index, lastRouteIndex)
                                val fraction = position.fraction
                                if (reachedIndex > stopIndex) {
                                    // Hold at the next timing loop until it has been passed
                                    val from = points.getOrNull(stopIndex)
                                    if (from != null) {
                                        val toIndex = stopIndex + 1
                                        val clampedIndex = min(toIndex, points.lastIndex)
                                        val to = if (clampedIndex >= 0 && clampedIndex < points.size) {
                                            points[clampedIndex]
                                        } else {
                                            from
                                        }
                                        val now = System.currentTimeMillis()
                                        // The hold starts now with a fixed 1000 ms and the flag
                                        // true, and flowHolder.lastIndex is left unchanged. When
                                        // stopIndex is the last route point, toIndex is one past
                                        // the end while to falls back to the same point as from.
                                        val animation = AnimationState(
                                            stopIndex, toIndex, from, to, now, 1000L,
                                            passing.speed, true, stopIndex
                                        )
                                        flowHolder.animation = animation
                                        animationFlow.value = animation
                                    }
                                } else {
                                    // At the final allowed index toIndex equals reachedIndex,
                                    // giving a zero-length segment and, with a positive speed, a
                                    // zero duration.
                                    val toIndex = min(reachedIndex + 1, lastRouteIndex)
                                    val from = points.getOrNull(reachedIndex)
                                    if (from != null) {
                                        val to = points.getOrNull(toIndex)
                                        if (to != null) {
                                            val segmentLength = MapRouteUtils.distanceBetween(from, to)
                                            // Time to cross the segment at the passing's speed; a
                                            // speed of zero or below falls back to one second.
                                            val duration = if (speed > 0.0) {
                                                (segmentLength / speed * 1000).toLong()
                                            } else {
                                                1000L
                                            }
                                            // Backdating the start by the share already covered
                                            // makes the animation resume mid-segment. Example: a
                                            // 50.0 segment at speed 5.0 takes 10,000 ms; with
                                            // fraction 0.3 the start lies 3,000 ms before now.
                                            val startTime = System.currentTimeMillis() - (duration * fraction).toLong()
                                            val animation = AnimationState(
                                                reachedIndex, toIndex, from, to, startTime, duration,
                                                passing.speed, false, stopIndex
                                            )
                                            flowHolder.animation = animation
                                            animationFlow.value = animation
                                            // The ping branch starts from this index when
                                            // flowHolder.animation is null.
                                            flowHolder.lastIndex = toIndex
                                        }
                                    }
                                }
                            } else {
                                // The GPS ping is the most recent data: animate towards its nearest route point
                                val pingPosition = LatLng(gpsPing.latitude, gpsPing.longitude)
                                // The target is the route point closest to the ping, limited to
                                // the last route index.
                                var targetIndex = points.lastIndex
                                val closestIndex = MapRouteUtils.closestPointIndex(points, pingPosition)
                                val current = flowHolder.animation
                                // Starts from the current animation's start index, or from
                                // lastIndex when there is no animation; if that index is off the
                                // route, nothing is updated.
                                val fromIndex = current?.fromIndex ?: flowHolder.lastIndex
                                val from = points.getOrNull(fromIndex)
                                if (from != null) {
                                    if (closestIndex <= targetIndex) {
                                        targetIndex = closestIndex
                                    }
                                    val to = points[targetIndex]
                                    val segmentLength = MapRouteUtils.distanceBetween(from, to)
                                    val travelled = MapRouteUtils.distanceBetween(from, pingPosition)
                                    // Share of the segment already covered: the straight-line
                                    // distance from the start point to the ping over the segment
                                    // length, clamped to 0..1, and 0 for a zero-length segment.
                                    val fraction = (if (segmentLength > 0.0) travelled / segmentLength else 0.0)
                                        .coerceIn(0.0, 1.0)
                                    val pingSpeed = gpsPing.speed.toDouble()
                                    // Pings at or below 0.1, and NaN, fall back to 4.0.
                                    val speed = if (!(pingSpeed > 0.1)) 4.0 else pingSpeed
                                    // Clamped to 250..4000 ms. Example: a 20.0 segment at speed
                                    // 4.0 gives 5,000 ms, clamped to 4,000.
                                    val duration = if (speed > 0.1) {
                                        (1000 * (segmentLength / speed)).toLong().coerceIn(250L, 4000L)
                                    } else {
                                        1000L
                                    }
                                    val startTime = System.currentTimeMillis() - (duration * fraction).toLong()
                                    // Int.MAX_VALUE as stop index means a ping-driven animation is
                                    // never held at a timing loop.
                                    val animation = AnimationState(
                                        fromIndex, targetIndex, from, to, startTime, duration,
                                        speed, false, Int.MAX_VALUE
                                    )
                                    flowHolder.animation = animation
                                    animationFlow.value = animation
                                    flowHolder.lastIndex = targetIndex
                                }
                            }
                        }
                        val job = flowHolder.job
                        // Starts flowHolder.animate() in flowHolder.scope only when there is no
                        // job or the previous one has ended, so repeated emits reuse a running
                        // loop instead of adding another.
                        if (job == null || !job.isActive) {
                            flowHolder.job = flowHolder.scope.launch { flowHolder.animate() }
                        }
                    }
                }
            }
            else -> {
                val profile = value as Profile?
                if (profile != null) {
                    val participant = profile.participant
                    if (participant != null) {
                        val participantId = participant.id
                        val viewModel = this.viewModel
                        // Profiles for other participants, and profiles without a participant, are
                        // ignored; pendingState is set first, and onProfileUpdated runs in a
                        // separate coroutine, so emit does not wait for it.
                        if (participantId == viewModel.participantId) {
                            viewModel.pendingState.value = profile
                            viewModel.viewModelScope.launch { viewModel.onProfileUpdated() }
                        }
                    }
                }
            }
        }
    }
}
