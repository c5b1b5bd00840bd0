package app.ui

import androidx.recyclerview.widget.ListAdapter
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment

/**
 * Shows a participant's page, chosen by [kind]. Kind 2: the full-screen replay's passing pager
 * turns to the page of participant [participantId] (picked on the map); nothing changes when the
 * participant has no page.
 */
class ParticipantSelectCallback(
    private val kind: Int,
    private val fragment: RaceReplayFullScreenFragment,
    private val participantId: Long,
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val pager = fragment.binding.viewPager
                val adapter = pager.adapter as? ListAdapter<*, *> ?: return
                val page = adapter.currentList.indexOfFirst { (it as? ReplayPassing)?.participantId == participantId }
                if (page >= 0 && page != pager.currentItem) pager.currentItem = page
            }
            else -> throw IllegalArgumentException("No participant selection of kind $kind")
        }
    }
}
