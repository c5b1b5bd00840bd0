/*
 * Wraps a ComposeView for one participant row, along with the callback to run when a participant
 * is clicked.
 */
package app.participants

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Participant

class ParticipantComposeViewHolder(
    val composeView: ComposeView,
    val onItemClick: (Participant) -> Unit,
) : RecyclerView.ViewHolder(composeView) {
    companion object {
        const val VIEW_TYPE_ITEM = 0
    }
}
