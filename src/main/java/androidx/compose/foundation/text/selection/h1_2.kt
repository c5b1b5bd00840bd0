package androidx.compose.foundation.text.selection

import app.chart.ReplayCompareViewModel
import kotlinx.coroutines.CoroutineScope
import participant.detail.support.ParticipantDetailViewModel

/**
 * A coroutine body chosen by [kind], launched in a view model's scope:
 * - 1: after a marker was picked on the replay's line graph, restarts the replay timer when the
 *   replay was playing before the pick (the pick stopped it).
 * - 2: the participant detail's refresh action: fetches the participant and its passings again
 *   (the stored ones, which the detail observes, are replaced).
 */
class h1_2(
    private val receiver: Any?,
    private val flag: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The form of the bodies that take no flag (kind 2). */
    constructor(receiver: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) :
        this(receiver, false, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        1 -> {
            val viewModel = receiver as ReplayCompareViewModel
            if (flag) {
                viewModel.startTimer()
            }
            Unit
        }
        2 -> {
            val viewModel = receiver as ParticipantDetailViewModel
            viewModel.participantRepository.refreshParticipant(viewModel.participantId)
            viewModel.livePassingRepository.refreshParticipant(viewModel.participantId)
            Unit
        }
        else -> throw IllegalStateException("No coroutine body of kind $kind")
    }
}
