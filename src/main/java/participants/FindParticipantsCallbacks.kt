package participants

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Callbacks of the find participants screen. Kind 0 shows the loading state, kinds 1 and 5 open
 * the tapped participant (from the search results and from the followed row), kind 2 shows the
 * followed participants, kind 3 the search results, and kind 4 reloads when another event is
 * selected.
 */
class FindParticipantsCallbacks(
    val fragment: FindParticipantsFragment,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> fragment.binding.swipeToRefresh.isRefreshing = value as Boolean
            1, 5 -> if (value is Participant) {
                fragment.findNavController().navigate(value.detailDirections())
            }
            2 -> (fragment.binding.participantsList.adapter as? HorizontalParticipantsAdapter)
                ?.submitList((value as List<Participant>?).orEmpty())
            3 -> (fragment.binding.searchResultsList.adapter as? ListAdapter<Any?, *>)
                ?.submitList((value as List<Any?>?).orEmpty())
            4 -> fragment.viewModel.reload()
            else -> throw IllegalStateException("Unknown find participants callback kind $kind")
        }
        return Unit
    }
}
