/*
 * Reads the participant id and race id from the saved navigation arguments, observes both records
 * from the repository, and publishes the participant's splits as a StateFlow. Kotlin runs property
 * initialisers and init blocks in declaration order. The second init block therefore runs only
 * after the splits and selection flows exist, which it needs because it writes to them. It turns
 * every uiState emission into a SplitsState and clears the selection whenever the race flow emits.
 */
package app.compare

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.gps.ParticipantsRepository
import app.splits.SplitsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Race
import app.sharing.a1_2
import app.sharing.o_2

class ParticipantSplitsViewModel(
    handle: SavedStateHandle,
    application: Application,
    participantsRepository: ParticipantsRepository,
) : ViewModel() {

    val raceFlow: Flow<Race>

    val uiState: StateFlow<ParticipantSplitsUiState>

    init {
        // Navigation arguments of the screen
        if (!handle.contains("selectedParticipantId")) {
            throw IllegalArgumentException("Required argument \"selectedParticipantId\" is missing and does not have an android:defaultValue")
        }
        val selectedParticipantId = handle.get<Long>("selectedParticipantId")
            ?: throw IllegalArgumentException("Argument \"selectedParticipantId\" of type long does not support null values")
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceId = handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")

        // The repository returns LiveData, so asFlow turns each into a Flow that can be combined
        // with the other.
        val participantFlow = participantsRepository.getParticipant(selectedParticipantId).asFlow()
        val raceSource = participantsRepository.getRace(raceId).asFlow()

        raceFlow = o_2.l(raceSource.filterNotNull())

        // Combine emits nothing until both the participant and the race have emitted once. Until
        // then the state holds the empty list given as the initial value, and afterwards any
        // change to either source rebuilds the list.
        uiState = combine(participantFlow, raceFlow) { participant, race ->
            participant to race
        }.map { (participant, race) ->
            ParticipantSplitsUiState(participantsRepository.getParticipantsWithSplits(participant, race))
        }.stateIn(viewModelScope, a1_2.a(2), ParticipantSplitsUiState(emptyList()))
    }

    private val mutableSplits = MutableStateFlow(SplitsState())
    val splits = mutableSplits.asStateFlow()

    private val mutableSelection = MutableStateFlow<Long?>(null)
    val selection = mutableSelection.asStateFlow()

    init {
        viewModelScope.launch {
            uiState.collect { state ->
                mutableSplits.value = SplitsState.from(application, state)
            }
        }

        // This collector resets the selection on the first race emission too, not only when the
        // race changes later.
        viewModelScope.launch {
            raceFlow.collect {
                mutableSelection.value = null
            }
        }
    }
}
