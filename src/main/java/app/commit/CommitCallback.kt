package app.commit

import app.items.RaceListItem
import app.submit.SubmitCallback
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

/**
 * Runs when a list adapter has shown a submitted list; [kind] picks what follows:
 * - 20 (find participants, race row): the row scrolls to the selected race ([value] is the race
 *   list that was submitted after the leading "all participants" entry, [target] the fragment)
 * - 21 (participant list): the caller's [SubmitCallback] ([value], may be null) runs
 */
class CommitCallback(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val races = value as List<RaceListItem>
                val selected = races.indexOfFirst { it.isSelected }
                // The "all participants" entry comes first, so the races start at position 1.
                val position = if (selected == -1) 0 else selected + 1
                (target as FindParticipantsFragment).binding.participantsList.scrollToPosition(position)
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                (value as SubmitCallback?)?.invoke()
            }
            else -> throw IllegalArgumentException("No commit callback of kind $kind")
        }
    }
}
