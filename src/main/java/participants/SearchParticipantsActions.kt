package participants

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

/**
 * The participant list's "load next" (kind 0) and "retry" (kind 1) actions on the search
 * screen. Loading the next page keeps the list and appends to it; a retry starts the search for
 * the current input again from the first page.
 */
class SearchParticipantsActions(val fragment: SearchParticipantsFragment, val kind: Int) : () -> Unit {

    override fun invoke() {
        val query = fragment.binding.input.text?.toString() ?: ""
        when (kind) {
            0 -> fragment.viewModel.search(query, false)
            else -> fragment.viewModel.search(query, true)
        }
    }
}
