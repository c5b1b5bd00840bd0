package source

import androidx.lifecycle.asFlow
import app.gps.ParticipantRepository2
import app.gps.SearchStore
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Participant

/**
 * A stream of participants for the live-tracking screen, chosen by [kind]: 1 all participants of
 * the race, 0 only the ones that the user follows in it.
 */
class ScopedSource(
    val searchStore: SearchStore,
    val participantRepository: ParticipantRepository2,
    val kind: Int,
) {
    /** The participants of race [raceId] that this source gives, as stored. */
    fun participants(raceId: Long): Flow<List<Participant>> =
        when (kind) {
            KIND_ALL -> participantRepository.getParticipants(raceId).asFlow()
            else -> participantRepository.trackedParticipants(raceId).asFlow()
        }

    companion object {
        const val KIND_FOLLOWED = 0
        const val KIND_ALL = 1
    }
}
