package app.elevation

import androidx.compose.foundation.text.selection.SelectionSuspendLambda2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.r0_2
import androidx.lifecycle.switchMap
import app.async.CoroutineLauncher
import app.gps.RaceRepository
import androidx.lifecycle.m1_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.Race

/**
 * The elevation profile of a race: the race the profile belongs to ([raceLiveData]), the profile
 * as the chart shows it ([state], loaded through [elevationRepository]) and the participant that
 * the chart marks ([selectedParticipantId]).
 */
class ElevationViewModel(
    val raceRepository: RaceRepository,
    val elevationRepository: ElevationRepository,
) : ViewModel() {

    /** The profile; empty until the selected race's profile is loaded. */
    val state = MutableStateFlow(ElevationState())

    val elevation: StateFlow<ElevationState> = state

    /** The id of the race whose profile shows. */
    val selectedRaceId = MutableLiveData<Long>()

    /** The race whose profile shows. */
    val raceLiveData: r0_2<Race?> = r0_2.of(selectedRaceId.switchMap { raceRepository.race(it) })

    private val selectedParticipantIdSource = MutableLiveData<Long?>(null)

    /** The participant that the chart marks; null when none. */
    val selectedParticipantId: LiveData<Long?> = selectedParticipantIdSource

    private var loadJob: Job? = null

    /** Shows the profile of race [raceId]; the profile loads again only when the race changes. */
    fun selectRace(raceId: Long) {
        if (raceId < 0 || selectedRaceId.value == raceId) return
        selectedRaceId.value = raceId
        state.value = ElevationState()
        loadJob?.cancel()
        loadJob = CoroutineLauncher.launch(m1_2.k(this), null, null, SelectionSuspendLambda2(this, raceId, null, 6), 3)
    }

    /** Marks participant [participantId] of [race] and shows that race's profile. */
    fun selectParticipant(race: Race, participantId: Long) {
        selectRace(race.id)
        selectedParticipantIdSource.value = participantId.takeIf { it != -1L }
    }
}
