package eventsoverview

import android.view.View
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment

/**
 * The button of the overview shown when no events are listed: kind 0 opens the country list, so
 * the user can look for events in another country.
 */
class OverviewClickListener(
    val fragment: EventsOverviewFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.findNavController().navigate(R.id.action_events_overview_to_countryListFragment)
            else -> throw IllegalStateException("Unknown overview click kind $kind")
        }
    }
}
