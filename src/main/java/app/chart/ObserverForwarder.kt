/*
 * Acts as a single Observer whose mode picks its behaviour, with target and liveData cast to a
 * different type in each mode. In modes 0 and 1, each non-null Race has its route drawn on the
 * MapController held in liveData. The fragment's marker state is then pointed at that map and its
 * markers are set to an empty list. A null value does nothing in these modes. In mode 2 and any
 * other mode, the value goes to target, and then this forwarder is passed to j on liveData.
 */
package app.chart

import androidx.lifecycle.Observer
import androidx.lifecycle.r0_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u0_2
import app.geocode.MapRouteUtils
import app.logging.DebugLog
import app.map.MapController
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

class ObserverForwarder(
    val mode: Int,
    val target: Any,
    val liveData: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // If mode does not match the actual types of target and liveData, the casts throw
        // ClassCastException.
        when (mode) {
            0 -> {
                val fragment = target as RaceReplayFragment
                if (value != null) {
                    val race = value as Race
                    DebugLog.log("REPLAY || Race observer called")

                    // The route is drawn before the markers are reset. Only this mode passes the
                    // fragment's mapOverlay.
                    MapRouteUtils.drawRoute(
                        fragment.requireContext(),
                        liveData as MapController,
                        race.route,
                        race.routeColor(),
                        fragment.binding.mapOverlay
                    )

                    val markerState = fragment.viewModel.markerState
                    // The map is assigned before setMarkers is called.
                    markerState.map = liveData as MapController
                    markerState.setMarkers(emptyList())
                }
            }

            1 -> {
                val fragment = target as RaceReplayFullScreenFragment
                if (value != null) {
                    val race = value as Race
                    MapRouteUtils.drawRoute(
                        fragment.requireContext(),
                        liveData as MapController,
                        race.route,
                        race.routeColor()
                    )

                    val markerState = fragment.viewModel.markerState
                    markerState.map = liveData as MapController
                    markerState.setMarkers(emptyList())
                }
            }

            // target receives the value through b before this forwarder is handed to j.
            2 -> {
                (target as s_2).b(value)
                (liveData as u0_2<*>).j(this)
            }

            else -> {
                (target as Observer<Any?>).onChanged(value)
                (liveData as r0_2<*>).j(this)
            }
        }
    }

}
