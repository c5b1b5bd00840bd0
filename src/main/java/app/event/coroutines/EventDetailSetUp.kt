package app.event.coroutines

import app.elevation.TimetableViewModel
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment

/** Sets up the event detail sheet's view: loads its map (returns once the map is shown). */
internal suspend fun EventDetailBottomSheetFragment.setUpView() = loadMap()

/** Sets up the timetable's view: loads its map (returns once the map is set up). */
internal suspend fun TimetableFragment.setUpView() = setupMap()

/** The timetable screen's view model. */
internal val TimetableFragment.viewModel: TimetableViewModel
    get() = timetableViewModel

/** Sets up the events map's view: loads its map (returns once the map is set up). */
internal suspend fun EventsFilterMapFragment.setUpView() = setupMap()
