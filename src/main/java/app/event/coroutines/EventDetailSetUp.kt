package app.event.coroutines

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

/** Sets up the event detail sheet's view: loads its map (returns once the map is shown). */
internal suspend fun EventDetailBottomSheetFragment.setUpView() = loadMap()
