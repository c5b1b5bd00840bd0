/*
 * Holds the race list screen's state: the required selectedRaceId argument, the user's selected
 * dates, and uiState. uiState is rebuilt whenever the dates or the repository's races change.
 * Construction also starts a fetch of races for that id.
 */
package racelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.gps.RaceRepository
import java.time.LocalDate

class RaceListViewModel(
    handle: SavedStateHandle,
    raceRepository: RaceRepository
) : LoadingViewModel() {
    val raceRepository: RaceRepository

    val selectedDates: MutableStateFlow<List<LocalDate>>
    val uiState: LiveData<Any?>

    init {
        // The key must be present and its value non-null; otherwise construction throws.
        if (!handle.contains("selectedRaceId")) {
            throw IllegalArgumentException("Required argument \"selectedRaceId\" is missing and does not have an android:defaultValue")
        }
        val selectedRaceId = handle.get<Long>("selectedRaceId")
            ?: throw IllegalArgumentException("Argument \"selectedRaceId\" of type long does not support null values")
        this.raceRepository = raceRepository
        val mutableDates = MutableStateFlow(emptyList<LocalDate>())
        this.selectedDates = mutableDates
        val raceItems = raceRepository.getRaces()
        // The race id flow holds a single fixed value, and combine produces nothing until all
        // three flows have emitted.
        val mappedFlow = combine(
            mutableDates,
            MutableStateFlow(selectedRaceId),
            raceItems.asFlow()
        ) { selectedDates, raceId, raceItemsList ->
            RaceSelectionCollector(this).invoke(selectedDates, raceId, raceItemsList)
        }
        // The flow is collected only while uiState has an active observer.
        this.uiState = mappedFlow.asLiveData()
        viewModelScope.launch {
            raceRepository.fetchRaces(selectedRaceId)
        }
    }
}
