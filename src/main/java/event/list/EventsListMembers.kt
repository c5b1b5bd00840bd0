package event.list

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import header.HeaderAdapter
import nu.veldezo.event_core.feature.events_list.EventsListFragment

/** The directions that open an event (its timeline). */
typealias OpenEventDirections = app.directions.EventDirections

/** The list's header adapter, which shows the filter presets. */
internal val EventsListFragment.filterPresetsAdapter: HeaderAdapter get() = headerAdapter

internal val EventsListFragment.navController: NavController get() = findNavController()
