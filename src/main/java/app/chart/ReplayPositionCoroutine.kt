/*
 * Computes a map position from timing passings at a given replay time and hands it to a marker
 * update on the main thread. The public constructor that takes a RaceReplayController builds kind
 * 0. Kind 0 reads the controller's map renderer and the passings in ReplayData, then runs a kind 1
 * copy on Dispatchers.Default. Kind 1 picks a passing at or before time and places it along
 * points. It then runs ReplayMarkerUpdate on Dispatchers.Main with that position and the passing's
 * label.
 */
package app.chart

import android.content.Context
import app.common.ReplayData
import app.common.RoutePosition
import app.compare.SortComparator
import app.replay.ReplayMapRenderer
import app.geocode.MapRouteUtils
import app.support.LatLngInterpolation
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType

/**
 * replay and source swap roles by kind. For kind 0 they hold the controller and the ReplayData;
 * for kind 1 they hold the passing list and the renderer.
 */
class ReplayPositionCoroutine private constructor(
    private val kind: Int,
    private val points: List<LatLng>,
    private val time: Duration,
    private val context: Context,
    private val index: Int,
    private val limit: Int,
    private val useInterpolation: Boolean,
    private val replay: Any,
    private val source: Any,
) : suspend (CoroutineScope) -> Unit {

    constructor(
        replay: RaceReplayController,
        context: Context,
        index: Int,
        points: List<LatLng>,
        source: ReplayData,
        limit: Int,
        time: Duration,
        useInterpolation: Boolean,
    ) : this(0, points, time, context, index, limit, useInterpolation, replay, source)

    constructor(
        points: List<LatLng>,
        replay: List<ReplayPassing>,
        source: ReplayMapRenderer,
        time: Duration,
        context: Context,
        index: Int,
        limit: Int,
        useInterpolation: Boolean,
    ) : this(1, points, time, context, index, limit, useInterpolation, replay, source)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 0) {
            val renderer = source as ReplayMapRenderer
            // With no points there is nothing to place, and lastIndex would be -1.
            if (points.isEmpty()) {
                return
            }

            val lastIndex = points.lastIndex
            val times = (replay as List<ReplayPassing>).sortedWith(SortComparator(8))
            // Latest passing at or before the replay time
            val found = times.lastOrNull { it.elapsed <= time } ?: return

            val passingId = found.id
            val findTime = when (found.loopType) {
                TimingLoopType.FINISH -> {
                    // A finish passing pins the position to the last point, with fraction 0.
                    RoutePosition(0.0F, points.lastIndex)
                }
                else -> {
                    // Seconds since the passing, clamped at 0, times its speed: with time 65 s,
                    // elapsed 60 s and speed 4.0, this gives 20.0. That value is passed with
                    // found.distance to positionAlongRoute.
                    val findTimeTime = Math.max(0L, time.toMillis() - found.elapsed.toMillis()).toDouble() / 1000.0 * found.speed
                    MapRouteUtils.positionAlongRoute(findTimeTime, found.distance, points)
                }
            }

            // Both indexes are capped at lastIndex so that points[min1] stays in range. On the
            // last point, both ends of the interpolation are that same point.
            val min = Math.min(findTime.index, lastIndex)
            val min1 = Math.min(min + 1, lastIndex)
            val lerp = LatLngInterpolation.interpolate(points[min], points[min1], findTime.fraction)
            val label = found.label()

            withContext(
                Dispatchers.Main,
                ReplayMarkerUpdate(renderer, passingId, index, useInterpolation, lerp, context, limit, label)
            )
            return
        }

        val renderer = (replay as RaceReplayController).mapRenderer
        val passings = (source as ReplayData).passings
        withContext(
            Dispatchers.Default,
            ReplayPositionCoroutine(points, passings, renderer, time, context, index, limit, useInterpolation)
        )
    }
}
