/*
 * Reacts to ranking search events by the index given at construction: index 0 opens a chosen
 * participant after hiding the keyboard, 1 stores the typed query in the view model, 2 mirrors the
 * refresh state on the swipe layout, and any other index submits a participant list to the
 * adapter.
 */
package app.ranking

import app.extensions.hideKeyboard
import app.extensions.openParticipant
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

/**
 * Callback for ranking search, [index] selects the action
 */
class SearchRankingCallback(val fragment: SearchRankingFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val participant = value as Participant

                // Hide keyboard
                val windowToken = fragment.binding.searchInput.windowToken
                fragment.hideKeyboard(windowToken)

                // Open participant
                fragment.navController.openParticipant(participant.id)
            }

            1 -> {
                val query = value as String
                fragment.viewModel.searchQuery.value = query
            }

            2 -> {
                val refreshing = value as Boolean
                fragment.binding.swipeRefresh.isRefreshing = refreshing
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val participants = value as List<Participant>
                val adapter = fragment.adapter
                val viewModel = fragment.viewModel
                // Earlier participants can only exist when the first loaded one is not at position 1
                val firstPosition = viewModel.participants.value?.firstOrNull()?.position ?: 1
                // The first flag is true only when the view model's current participants do not
                // start at position 1 and a previous cursor exists; for example, a list starting
                // at position 51 with a cursor gives true, while an empty list counts as position
                // 1 and gives false. The second flag is true only when a ranking id argument was
                // given.
                adapter.submitParticipants(
                    participants,
                    firstPosition != 1 && viewModel.previousCursor != null,
                    fragment.viewModel.rankingId != null,
                )
            }
        }
    }
}
