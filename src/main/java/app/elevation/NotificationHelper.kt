package app.elevation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gps.ParticipantRepository2
import hiltbase.HiltInjection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import remote.BackendClient
import nu.veldezo.event_core.data.model.Participant

/**
 * The map controls under the timetable of a race (the race id comes from the screen arguments,
 * "raceId"): the race's participants, the one the map follows, whether the elevation profile is
 * shown, and refreshing the participants. [backendClient] is the live connection that the map
 * reads its positions through.
 */
class NotificationHelper(
    val handle: SavedStateHandle,
    val backendClient: BackendClient,
    val participantRepository: ParticipantRepository2,
) : ViewModel() {

    /**
     * Made by a plain view-model factory (a screen without an injecting factory) from the saved
     * state alone: the live connection and the participants come from the application component.
     */
    constructor(handle: SavedStateHandle) : this(
        handle,
        HiltInjection.singleton().backendClientProvider.get() as BackendClient,
        HiltInjection.singleton().resultLoaderProvider.get() as ParticipantRepository2,
    )

    val raceId: Long = handle.get<Long>(KEY_RACE_ID) ?: -1L

    /** The participants of the race. */
    val participants: LiveData<List<Participant>> = participantRepository.getParticipants(raceId)

    private val mutableFollowedId = MutableStateFlow(handle.get<Long>(KEY_FOLLOWED))

    /** The participant that the map follows, or null for the whole race. */
    val followedId: StateFlow<Long?> = mutableFollowedId.asStateFlow()

    private val mutableElevationShown = MutableStateFlow(false)
    val elevationShown: StateFlow<Boolean> = mutableElevationShown.asStateFlow()

    /** The elevation profile of the race, empty until one is loaded. */
    val elevationState: MutableStateFlow<ElevationState> = MutableStateFlow(ElevationState())

    fun follow(participantId: Long?) {
        handle[KEY_FOLLOWED] = participantId
        mutableFollowedId.value = participantId
    }

    fun toggleElevation() {
        mutableElevationShown.value = !mutableElevationShown.value
    }

    fun refresh() {
        if (raceId < 0) return
        viewModelScope.launch { participantRepository.refreshRace(raceId) }
    }

    companion object {
        const val KEY_RACE_ID = "raceId"
        const val KEY_FOLLOWED = "followed_participant_id"
    }
}
