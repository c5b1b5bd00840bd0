package app.chart

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayFragment
import replay.adapter.ReplayParticipantAdapter

/**
 * The replay overview's collection of the replay passings, launched in the screen's lifecycle
 * scope. Kind 1 collects while the screen is at least started ([collectReplayWhileStarted]).
 * The continuation argument of the compiled form is not used.
 */
class ReplayCollectCoroutine(
    private val fragment: RaceReplayFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            1 -> collectReplayWhileStarted(fragment)
            else -> throw IllegalArgumentException("No replay collection of kind $kind")
        }
        return Unit
    }
}

/** Shows the loaded replay passings ([pings]) in the overview's participant list. */
fun RaceReplayFragment.saveGpsPings(pings: List<ReplayPassing>) {
    (adapter.value as ReplayParticipantAdapter).submitList(pings)
}
