/*
 * Shows a list of mixed items as chips. ListAdapter diffs each submitted list through DIFF,
 * onCreateViewHolder makes one bare chip per row, and onBindViewHolder fills the chip with the
 * label from titleOf and a click listener that passes the bound item to onChipClick.
 */
package header

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.ListShortcut
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Shortcut

/**
 * The chips above the timeline: the event's shortcuts and the participants followed there. A tap
 * hands the chip's item to [onChipClick].
 */
class EventHeaderAdapter(
    val fragment: Fragment,
    val onChipClick: (Any) -> Unit,
) : ListAdapter<Any, EventHeaderAdapter.ChipViewHolder>(DIFF) {

    class ChipViewHolder(val chip: Chip) : RecyclerView.ViewHolder(chip)

    /**
     * Every row is the same plain chip, so viewType is not read; WRAP_CONTENT lets each chip size
     * itself to its label.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        val chip = Chip(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        return ChipViewHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.chip.text = titleOf(item)
        // The listener captures the item bound here, so a recycled chip reports the item it shows
        // now.
        holder.chip.setOnClickListener { onChipClick(item) }
    }

    companion object {
        /**
         * Items of any other type are labelled with their toString text, so they still get a chip.
         */
        fun titleOf(item: Any): String = when (item) {
            is Shortcut -> item.title
            is ListShortcut -> item.title
            is Participant -> item.fullName()
            else -> item.toString()
        }

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            // A Shortcut or Participant counts as the same row when its id matches, even if other
            // fields changed. Any other item, ListShortcut included, must be equal as a whole.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = when {
                oldItem is Shortcut && newItem is Shortcut -> oldItem.id == newItem.id
                oldItem is Participant && newItem is Participant -> oldItem.id == newItem.id
                else -> oldItem == newItem
            }
            // When only the ids match, a changed field makes this false and the chip is rebound
            // with the new label.
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
