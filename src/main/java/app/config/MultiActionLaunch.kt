package app.config

import app.participants.FindParticipantsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine form of [MultiActionLambda] that view models launch: [receiver] is the view
 * model, [kind] picks the work:
 * - 15: FindParticipantsViewModel: the races of the selected event are fetched again (stored by
 *   the race repository, whose races the race picker observes).
 */
fun MultiActionLambda(receiver: Any, completion: Continuation<*>?, kind: Int): suspend (CoroutineScope) -> Any? =
    { _ ->
        when (kind) {
            15 -> (receiver as FindParticipantsViewModel).raceRepository.refreshRaces()
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
        Unit
    }
