package tracking

import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.gps.RaceRepository
import app.map.ParticipantMarker
import app.model.ContentType
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PointOfInterest
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.PoiType
import nu.veldezo.shared.data.network.Status

/** What the tracking map shows: the selected race, the selected kind of POIs and the clicked map POI. */
data class MapUiState(
    val selectedRace: Long? = null,
    val selectedPoiType: PoiType? = null,
    val clickedPoi: PointOfInterest? = null,
    val selectedMarkerTag: Any? = null,
)

/**
 * The tracking map's state ([mapUiState]), the user's last position, the refresh of the races and
 * the navigation that map clicks lead to.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    val raceRepository: RaceRepository,
) : ViewModel() {

    private val mapUiStateSource = MutableStateFlow(MapUiState())
    val mapUiState: StateFlow<MapUiState> = mapUiStateSource.asStateFlow()

    private val currentLocationSource = MutableLiveData<Location>()

    /** The user's last known position. */
    val currentLocation: LiveData<Location> = currentLocationSource

    private val navigationEventSource = MutableLiveData<NavDirections>()

    /** Where the screen navigates to. */
    val navigationEvent: LiveData<NavDirections> = navigationEventSource

    private val checkedSelectionStateSource = MutableLiveData<MapUiState>()

    /** Each change of the selection (race or POIs), for the options menu. */
    val checkedSelectionState: LiveData<MapUiState> = checkedSelectionStateSource

    private val selectedDataTypeSource = MutableLiveData<ContentType?>(null)

    /** The data that the data tab shows. */
    val selectedDataType: LiveData<ContentType?> = selectedDataTypeSource

    private val errorSource = MutableLiveData<Any?>(null)

    /** The last refresh error; null when none. */
    val error: LiveData<Any?> = errorSource

    private val ranksSource = MutableLiveData<List<Long>>(emptyList())

    /** The participant ids ranked in the history content. */
    val ranks: LiveData<List<Long>> = ranksSource

    /** The refresh that runs; null when none. */
    var refreshJob: Job? = null

    /** Stops the screen's location updates; set by [ensureLocation]. */
    private var stopUpdates: (() -> Unit)? = null

    fun updateCurrentLocation(location: Location) {
        currentLocationSource.value = location
    }

    /** The user's last known position; setting it publishes it as [currentLocation]. */
    var userLocation: Location?
        get() = currentLocationSource.value
        set(value) {
            if (value != null) currentLocationSource.value = value
        }

    fun updateSelectedRace(raceId: Long) {
        if (raceId == -1L) return
        changeRaceSelection(raceId)
    }

    /** Selects [raceId] again or anew; the selection is published even when it is unchanged. */
    fun changeRaceSelection(raceId: Long?) {
        mapUiStateSource.update { it.copy(selectedRace = raceId) }
        checkedSelectionStateSource.value = mapUiStateSource.value
    }

    fun onPoiSelectionChanged(poiType: PoiType?) {
        mapUiStateSource.update { it.copy(selectedPoiType = poiType) }
        checkedSelectionStateSource.value = mapUiStateSource.value
    }

    /** Keeps [stopUpdates], the screen's way to stop its location updates, for when they are not needed. */
    fun ensureLocation(stopUpdates: () -> Unit) {
        this.stopUpdates = stopUpdates
    }

    /** Stops the screen's location updates through the callback that [ensureLocation] kept. */
    fun stopLocationUpdates() {
        stopUpdates?.invoke()
    }

    /** Reloads the races; a failure is published as [error]. */
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val selected = mapUiStateSource.value.selectedRace
            val result = if (selected != null) raceRepository.fetchRaces(selected) else raceRepository.refreshRaces()
            errorSource.value = if (result.status == Status.ERROR) result.error ?: result.status else null
        }
    }

    fun clearRanks() {
        ranksSource.value = emptyList()
    }

    fun onPoiClicked(poi: PointOfInterest) {
        mapUiStateSource.update { it.copy(clickedPoi = poi) }
    }

    /** Selects the clicked marker's tag; false lets the map centre it and open its info window. */
    fun onMarkerClicked(marker: Marker): Boolean {
        mapUiStateSource.update { it.copy(selectedMarkerTag = marker.tag) }
        return false
    }

    /** Opens the participant's detail sheet. */
    fun onInfoWindowClicked(marker: ParticipantMarker) {
        navigationEventSource.value = object : NavDirections {
            override val actionId: Int = R.id.participantDetailBottomSheetFragment
            override val arguments: Bundle = bundleOf("participantId" to marker.participantId)
        }
    }

    override fun onCleared() {
        stopUpdates = null
        super.onCleared()
    }
}
