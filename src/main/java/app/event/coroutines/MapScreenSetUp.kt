package app.event.coroutines

import app.elevation.TimetableViewModel
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/* What the map screens' tasks (EventTaskCoroutine 16 and 18) call on their screens. */

/** Sets up the timetable's view: loads its map (returns once the map is set up). */
internal suspend fun TimetableFragment.setUpView() = setupMap()

/** The timetable screen's view model. */
internal val TimetableFragment.viewModel: TimetableViewModel
    get() = timetableViewModel

/** Sets up the events map's view: loads its map (returns once the map is set up). */
internal suspend fun EventsFilterMapFragment.setUpView() = setupMap()
