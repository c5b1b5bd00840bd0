package trackingtasks

import android.content.Context
import app.tracking.TrackingData
import app.tracking.animateMarker
import app.tracking.createMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import participant.detail.support.ParticipantDetailViewModel
import kotlin.coroutines.Continuation

/**
 * Work on a screen's tracking data, launched as a coroutine block; [kind] picks it:
 * - 20: the participant detail ([viewModel]): each participant's marker on its map moves to the newest of its
 *   passings and GPS pings in [data] (an entry with only one of them still gets its marker).
 */
class TrackingDataTask(
    private val data: TrackingData,
    private val viewModel: Any,
    private val context: Context,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val controller = (viewModel as ParticipantDetailViewModel).mapViewModel
                val passings = data.passings.groupBy { it.entry.id }.mapValues { (_, list) -> list.maxByOrNull { it.timestamp } }
                val pings = data.gpsPings.groupBy { it.entry.id }.mapValues { (_, list) -> list.maxByOrNull { it.timestamp } }
                for (entryId in passings.keys + pings.keys) {
                    // No marker without a map yet.
                    val move = controller.createMarker(context, passings[entryId], pings[entryId]) ?: continue
                    controller.markerJobs[move.id] = scope.launch { controller.map?.animateMarker(move) }
                }
            }
            else -> throw IllegalArgumentException("TrackingDataTask has no work of kind $kind")
        }
    }
}
