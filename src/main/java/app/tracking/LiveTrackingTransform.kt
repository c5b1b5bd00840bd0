package app.tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.db.GpsLiveTrackingSession
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race

/**
 * The transformations of [viewModel]'s live data, picked by [kind]:
 * - 0: a participant id (or null) to the live race of that participant (null without one);
 * - 1: a participant id (or null) to the live participant (null without one);
 * - 2: the combined values (loading flag, participant, race, tracking session) to the user's
 *   [TrackingState] in the race: none without a race; [InitialState] while the participant has no
 *   session in it; else started, paused or finished as the session is.
 */
class LiveTrackingTransform(
    val viewModel: LiveTrackingViewModel,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val participantId = value as Long?
            if (participantId == null) {
                MutableLiveData<Race?>(null)
            } else {
                viewModel.participantsRepository.getParticipantLiveData(participantId)
                    .switchMap { participant -> viewModel.raceRepository.getRaceForParticipant(participant) }
            }
        }
        1 -> {
            val participantId = value as Long?
            if (participantId == null) MutableLiveData<Participant?>(null)
            else viewModel.participantsRepository.getParticipantLiveData(participantId)
        }
        2 -> trackingState(value as List<*>)
        else -> throw IllegalArgumentException("Unknown live tracking transform $kind")
    }

    private fun trackingState(values: List<*>): TrackingState? {
        val participant = values.getOrNull(1) as Participant?
        val race = values.getOrNull(2) as Race? ?: return null
        val session = values.getOrNull(3) as GpsLiveTrackingSession?
        if (participant == null || session == null || session.participantId != participant.id || session.raceId != race.id) {
            return InitialState(race)
        }
        return when (session.state) {
            GpsLiveTrackingSession.State.STARTED -> StartedState(participant, session.gpsEnabled)
            GpsLiveTrackingSession.State.PAUSED -> PausedState(participant, session.gpsEnabled)
            GpsLiveTrackingSession.State.FINISHED -> FinishedState(participant)
        }
    }
}

/**
 * The live data that [transform] (kind 0 or 1) picks for each value of this live data: the
 * library's switchMap, typed by what the caller expects (the transform gives the live race or the
 * live participant).
 */
@Suppress("UNCHECKED_CAST")
fun <Y> LiveData<*>.switchMap(transform: LiveTrackingTransform): LiveData<Y> =
    (this as LiveData<Any?>).switchMap { value -> transform(value) as LiveData<Y>? }

/**
 * The view model's own state that its tracking state is recomputed with: the loading flag of the
 * base view model (a change of it only makes the state be computed again).
 */
@Suppress("UNCHECKED_CAST")
val LiveTrackingViewModel.baseState: LiveData<Any?>
    get() = loading as LiveData<Any?>
