package app.eventpages

import androidx.lifecycle.LiveData
import app.participants.FindParticipantsViewModel
import app.participants.HorizontalRaceAdapter
import app.participants.ParticipantListAdapter
import app.participants.SearchParticipantsViewModel
import app.pincode.FollowPinCodeViewModel
import nu.veldezo.event_core.data.model.Participant

/**
 * One-argument callbacks of the participant screens; [kind] selects the callback and what
 * [receiver] is:
 * - 11: the selected race of a FindParticipantsViewModel changed: start from the first page.
 * - 12: a race chip of a HorizontalRaceAdapter was clicked (argument: adapter position).
 * - 13: a participant row of a ParticipantListAdapter was clicked (argument: adapter position).
 * - 14: the query of a SearchParticipantsViewModel changed: a new search with it.
 * - 23: a participant id was entered in a FollowPinCodeViewModel: the participant's live data.
 */
class ActionHandler(private val kind: Int, private val receiver: Any) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            11 -> {
                val viewModel = receiver as FindParticipantsViewModel
                // A new race starts a new list, so paging restarts.
                viewModel.pagination = null
                viewModel.reload()
                return Unit
            }
            12 -> {
                val adapter = receiver as HorizontalRaceAdapter
                val item = adapter.currentList.getOrNull(arg as Int) ?: return Unit
                adapter.e(item)
                return Unit
            }
            13 -> {
                val adapter = receiver as ParticipantListAdapter
                val item = adapter.currentList.getOrNull(arg as Int)
                if (item is Participant) adapter.onItemClick(item)
                return Unit
            }
            14 -> {
                val viewModel = receiver as SearchParticipantsViewModel
                viewModel.search(arg as String? ?: "", true)
                return Unit
            }
            23 -> {
                val viewModel = receiver as FollowPinCodeViewModel
                val participantId = (arg as String?)?.trim()?.toLongOrNull() ?: -1L
                @Suppress("UNCHECKED_CAST")
                return viewModel.participantsRepository.getParticipantLiveData(participantId) as LiveData<Any?>
            }
            else -> throw IllegalArgumentException("Unknown action kind $kind")
        }
    }
}
