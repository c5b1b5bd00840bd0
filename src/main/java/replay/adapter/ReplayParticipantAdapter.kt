/*
 * Lists replay participants in a RecyclerView. String items become an "add participant" row built
 * from a layout binding, and every other item becomes a ComposeView row that shows a
 * SelectableParticipantWithColor. Tapping the add row or its button calls onSelected with null.
 * The diff callback uses plain equality for both identity and contents, so an edited item is
 * treated as a removal plus an insertion rather than an in-place change.
 */
package replay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.compare.ActionFunctionReference
import databinding.ItemReplayAddParticipantBinding
import extensions.bindItemClick
import extensions.bindViewClick
import app.chart.ReplayUiObserver
import nu.veldezo.event_core.feature.plus.compare.replay.SelectableParticipantWithColor
import replay.holder.AddParticipantViewHolder
import replay.holder.ComposeParticipantViewHolder
import replay.holder.ParticipantContent

class ReplayParticipantAdapter(
    private val eventId: Long,
    private val onSelected: ActionFunctionReference,
    private val colorProvider: ReplayUiObserver
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Identity and content checks are the same, so an item whose fields change counts as a
            // different item.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }

    /**
     * Any item that is not a String gets type 1 and is cast to SelectableParticipantWithColor at
     * bind time, so it must be one.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is String -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // One lambda serves both the whole row and its button, so both paths report null
                // to onSelected.
                val onAdd = { onSelected(null) }
                val binding = ItemReplayAddParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val holder = AddParticipantViewHolder(binding.root)
                holder.bindItemClick(onAdd)
                holder.bindViewClick(binding.button, onAdd)
                holder
            }
            else -> ComposeParticipantViewHolder(
                ComposeView(parent.context),
                eventId,
                colorProvider
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Add rows need no per-position binding; compose rows replace their content on each bind.
        if (holder is ComposeParticipantViewHolder) {
            val model = item as SelectableParticipantWithColor
            val participant = model.selection.participant
            holder.composeView.setContent {
                ParticipantContent(participant, model)
            }
        }
    }
}
