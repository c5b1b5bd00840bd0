package participants

import androidx.lifecycle.ViewModelProvider
import follow.FollowViewModel
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Actions of a search result row: kind 0 follows the participant (or stops following it), kind 1
 * loads the results again, for example after a failed load.
 */
class FindParticipantsActions(
    val fragment: FindParticipantsFragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> if (value is Participant) {
                val followViewModel = ViewModelProvider(fragment.requireActivity())[FollowViewModel::class.java]
                followViewModel.follow(fragment.requireContext(), value) {}
            }
            1 -> fragment.viewModel.reload()
            else -> throw IllegalStateException("Unknown find participants action kind $kind")
        }
        return Unit
    }
}
