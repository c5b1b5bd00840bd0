package participant

import mapmarker.MapParticipant
import mapmarker.MarkerType
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import participant.detail.support.ParticipantDetailViewModel
import kotlin.coroutines.Continuation

/** What the participant's map shows: the race (its course), the participant and its marker. */
data class MapUpdate(
    val race: Race?,
    val participant: Participant?,
    val markers: List<MapParticipant>,
)

/**
 * Combines the latest race and participant of the detail screen into one [MapUpdate]. Kind 3
 * serves the participant detail; the participant is drawn as the selected marker.
 */
class MapUpdatesCombiner(
    val viewModel: ParticipantDetailViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> MapUpdate {

    override suspend fun invoke(race: Any?, participant: Any?): MapUpdate {
        when (kind) {
            3 -> {
                val current = participant as Participant?
                val markers = if (current != null) {
                    viewModel.createMapParticipant(current, MarkerType.SELECTED)
                } else {
                    emptyList()
                }
                return MapUpdate(race as Race?, current, markers)
            }
            else -> throw IllegalStateException("Unknown map update kind $kind")
        }
    }
}
