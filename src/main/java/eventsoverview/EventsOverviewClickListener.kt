/*
 * Turns a tap on an overview button into navigation to the event search screen; the kind is fixed
 * at construction, and any kind other than 1 throws when the button is tapped.
 */
package eventsoverview

import android.view.View
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/** Buttons of the events overview: kind 1 opens the event search. */
class EventsOverviewClickListener(
    val fragment: EventsOverviewFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> fragment.findNavController().navigate(R.id.action_events_overview_to_searchEventsFragment)
            else -> throw IllegalStateException("Unknown overview click kind $kind")
        }
    }
}
