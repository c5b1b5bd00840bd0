/*
 * Reacts to LiveData changes on the ranking screen, with one instance per mode. It either patches
 * a changed participant into the view model's list or scrolls the list to the adapter's selected
 * participant.
 */
package app.ranking

import androidx.lifecycle.Observer
import app.list.PositionSmoothScroller
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.RankingListFragment

/**
 * LiveData observer of the ranking list screen:
 *
 *  0 = updated participant -> replaces its row in the current participants
 *  else = scroll request -> collapses the app bar and scrolls to the selected participant
 */
internal class RankingLiveDataObserver(
    private val fragment: RankingListFragment,
    private val mode: Int
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (mode) {
            0 -> {
                val changed = value as Participant
                val liveData = fragment.viewModel.participants
                // A copy is edited and reassigned, so observers of the participants get a new
                // list. A null list becomes empty and yields no match.
                val updated = liveData.value?.toMutableList() ?: ArrayList()
                val index = updated.indexOfFirst { it.id == changed.id }
                // A participant that is not in the list leaves it untouched and triggers no
                // update.
                if (index != -1) {
                    updated[index] = changed
                    liveData.value = updated
                }
            }

            else -> {
                val adapter = fragment.adapter
                // The value is ignored here. The target row is found by the adapter's selected id,
                // skipping items that are not participants, and a missing row means no scroll.
                val index = adapter.currentList.indexOfFirst {
                    it is Participant && it.id == adapter.selectedParticipantId
                }.takeIf { it != -1 }
                if (index != null) {
                    fragment.binding.appBarLayout.setExpanded(false, true)
                    fragment.binding.recyclerView.layoutManager?.startSmoothScroll(
                        PositionSmoothScroller(fragment.requireContext(), 1)
                            .apply { targetPosition = index },
                    )
                }
            }
        }
    }
}
