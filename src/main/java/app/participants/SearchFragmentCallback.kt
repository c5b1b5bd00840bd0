/*
 * Routes values from the search screen to its fragment, chosen by the action code. Code 0 stores a
 * new query. Code 1 hides the keyboard and opens a clicked participant. Code 2 updates the refresh
 * spinner, and any other code submits a page of participants to the adapter.
 */
package app.participants

import formatting.DurationFormatter
import app.navigation.ActionSheet
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchFragmentCallback(
    val fragment: SearchParticipantsFragment,
    val action: Int,
) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (action) {
            0 -> fragment.participantViewModel.query.setValue(obj as String)
            1 -> {
                val windowToken = fragment.binding.searchInput.windowToken
                DurationFormatter.hideKeyboard(fragment, windowToken)
                // A value that is not a Participant only hides the keyboard.
                if (obj is Participant) {
                    DurationFormatter.navigate(
                        fragment.args.value as ActionSheet,
                        obj.actionUrl()
                    )
                }
            }

            // For any other code, obj is taken as the participant list. "load_next" is appended
            // only when the pagination has a next link.
            2 -> fragment.binding.swipeRefresh.setRefreshing(obj as Boolean)
            else -> ParticipantListAdapter.submitParticipants(
                fragment.participantsAdapter,
                obj as List<Participant>,
                hasMore = fragment.participantViewModel.pagination?.links?.next != null
            )
        }
    }
}
