package nu.veldezo.event_core.feature.race_list

import androidx.lifecycle.LiveData
import racelist.RaceListViewModel

/** The race picker's days with their races, as the list shows them. */
internal val RaceListViewModel.races: LiveData<Any?>
    get() = uiState
