package b30

import kotlin.coroutines.Continuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mibenix.MibenixViewModel
import nu.veldezo.event_core.data.model.Participant

/**
 * The transform of a participant flow that [owner] (the messages screen's view model) runs for
 * each participant, chosen by [kind]; [completion] is the compiled lambda's.
 * - 7: the participant's GPS pings, oldest first, as they are stored; while the participant is
 *   collected, the live pings of that participant are listened to (and stored). No participant
 *   gives no pings.
 */
@Suppress("UNUSED_PARAMETER")
fun l0_2(completion: Continuation<*>?, owner: Any?, kind: Int): suspend (Any?, Any?) -> Any? =
    { collector, value ->
        @Suppress("UNCHECKED_CAST")
        val downstream = collector as FlowCollector<Any?>
        val participant = value as Participant?
        if (participant == null) {
            downstream.emit(emptyList<Any?>())
        } else {
            val repository = (owner as MibenixViewModel).gpsPingRepository
            coroutineScope {
                launch { repository.listenToLiveGpsPings(listOf(participant.id)) }
                downstream.emitAll(
                    repository.gpsPingDao.observeAll().map { pings ->
                        pings.filter { it.participant?.id == participant.id }.sortedBy { it.timestamp }
                    }
                )
            }
        }
        Unit
    }
