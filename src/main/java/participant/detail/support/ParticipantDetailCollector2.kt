/*
 * Runs one collection for the fragment, chosen by mode: 0 sends view model events and 1 sends
 * state into a ParticipantDetailFlowCollector of the same mode. Any other mode nests a mode-1
 * collector inside the view lifecycle.
 */
package participant.detail.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

internal class ParticipantDetailCollector2(
    private val fragment: ParticipantDetailBottomSheetFragment,
    // 0 collects the events, 1 the state, anything else repeats 1 while the view is started.
    private val mode: Int,
) {

    suspend operator fun invoke(value: CoroutineScope) {
        when (mode) {
            0 -> fragment.viewModel.events.collect(ParticipantDetailFlowCollector(fragment, 0))
            1 -> fragment.viewModel.state.collect(ParticipantDetailFlowCollector(fragment, 1))
            else -> fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                ParticipantDetailCollector2(fragment, 1).invoke(this)
            }
        }
    }

}
