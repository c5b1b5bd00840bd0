package a40

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mibenix.MibenixViewModel

/**
 * A coroutine body that a screen's view model starts, chosen by [kind]:
 * - 16: the messages screen follows the live GPS positions of its participant
 *   ([MibenixViewModel.gpsPingRepository]) for as long as the view model lives; the positions
 *   reach the screen's tracking data through the stored participant.
 * [completion] is the compiled lambda's.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(viewModel: MibenixViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    when (kind) {
        16 -> {
            { viewModel.gpsPingRepository.listenToLiveGpsPings(listOf(viewModel.participantId)) }
        }
        else -> throw IllegalArgumentException("b_2 has no coroutine body of kind $kind")
    }
