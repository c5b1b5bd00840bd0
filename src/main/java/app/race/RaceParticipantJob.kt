package app.race

import app.elevation.ElevationViewModel
import app.route.map.FeedViewModelFactory
import app.tracking.TrackingMapViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Race

/**
 * What a screen does when a participant of [race] is picked ([participantId]), launched in the
 * view model's scope; [kind] names the screen (each kind serves one caller):
 * - 1: the route map ([FeedViewModelFactory]): it shows the participant's race and reloads it.
 * - 2: the elevation profile ([ElevationViewModel]): it marks the participant and loads the
 *   profile of the participant's race.
 * - 3: the tracking map ([TrackingMapViewModel]): it shows the participant's race and follows the
 *   participant on the map.
 */
class RaceParticipantJob(
    @JvmField val viewModel: Any,
    @JvmField val race: Race,
    @JvmField val participantId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> {
                val self = viewModel as FeedViewModelFactory
                withContext(Dispatchers.Main) { self.selectRace(race.id) }
                self.loadEvents()
            }
            2 -> {
                val self = viewModel as ElevationViewModel
                withContext(Dispatchers.Main) { self.selectParticipant(race, participantId) }
            }
            3 -> {
                val self = viewModel as TrackingMapViewModel
                withContext(Dispatchers.Main) {
                    self.selectRace(race.id)
                    self.focusParticipant(participantId)
                }
            }
            else -> throw IllegalArgumentException("No participant job of kind $kind")
        }
        return Unit
    }
}
