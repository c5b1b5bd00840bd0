package comparison

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.gps.RaceRepository
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Race

/**
 * The compare screen of one participant in one race (both ids come from the screen's
 * arguments): [state] is the race, [mapData] the line of its course for the map.
 */
@HiltViewModel
class CompareViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val raceRepository: RaceRepository,
) : ViewModel() {

    val participantId: Long = savedStateHandle.get<Long>("participantId")
        ?: throw IllegalArgumentException("Required argument \"participantId\" is missing")

    val raceId: Long = savedStateHandle.get<Long>("raceId")
        ?: throw IllegalArgumentException("Required argument \"raceId\" is missing")

    /** The race compared in. */
    val state: LiveData<Race?> = raceRepository.getRace(raceId)

    /** The course of the race, empty while the race or its route is unknown. */
    val mapData: LiveData<List<LatLng>> = state.map { race -> race?.route().orEmpty() }
}
