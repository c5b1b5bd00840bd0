package app.live

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.chart.ParticipantSuspendLambda
import app.gps.LivePassingRepository
import app.gps.ParticipantRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The live view of one participant ([participantId], from the screen's arguments): the
 * participant, and its passings at the timing loops while it is on the course.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LiveTrackingViewModel(
    handle: SavedStateHandle,
    val participantRepository: ParticipantRepository,
    val passingRepository: LivePassingRepository,
) : ViewModel() {

    /** The participant followed, -1 when the screen was opened without one. */
    val participantId: Long = handle.get<Long>("participantId") ?: -1L

    /** The participant, as the backend (or else the stored copy) gives it; null when unknown. */
    val participant: Flow<Any?> = flow { emit(participantRepository.getParticipant(participantId)) }

    /** The participant's passings while it races; an empty list before and after its race. */
    val passings: Flow<Any?> = participant.transformLatest { current ->
        ParticipantSuspendLambda(7, this@LiveTrackingViewModel).invoke(this, current)
    }
}
