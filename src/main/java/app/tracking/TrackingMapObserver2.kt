/*
 * Observes either a race or a title string for a tracking map fragment, with kind choosing which.
 * A race redraws its course and bounds on the map, and a string becomes the race-select menu
 * item's title.
 */
package app.tracking

import android.view.View
import androidx.lifecycle.Observer
import app.common.Callbacks
import app.geocode.MapRouteUtils
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapObserver2(
    private val fragment: TrackingMapFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null race is ignored, leaving the map and the panel as they were.
                val race = value as Race? ?: return
                MapRouteUtils.drawRoute(
                    fragment.requireContext(),
                    fragment.map,
                    race.course,
                    race.bounds(),
                    fragment.binding.mapContainer,
                    Callbacks(9),
                )
                val view = fragment.binding.passingsPanel
                // The passings panel is hidden only while the race state is DURING and shown for
                // every other state.
                view.visibility = if (race.state == RaceState.DURING) View.GONE else View.VISIBLE
            }
            else -> {
                // A null title leaves the menu item's current title unchanged.
                val title = value as String? ?: return
                fragment.binding.toolbar.menu.findItem(R.id.race_select).title = title
            }
        }
    }
}
