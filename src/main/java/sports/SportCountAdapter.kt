package sports

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import sportpicker.SportChipViewHolder

/**
 * The sports of an event list as chips, one per sport that has events; a tap hands the sport to
 * [onClick]. [selected] is the sport shown as chosen.
 */
class SportCountAdapter(
    @JvmField val onClick: (Sport) -> Any?,
) : ListAdapter<SportCount, SportChipViewHolder>(DIFF) {

    var selected: Sport? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /** The item at [position]. */
    fun itemAt(position: Int): SportCount = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportChipViewHolder =
        SportChipViewHolder(Chip(parent.context)) { sport -> onClick(sport) }

    override fun onBindViewHolder(holder: SportChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.sport, item.sport == selected)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SportCount>() {
            override fun areItemsTheSame(oldItem: SportCount, newItem: SportCount) = oldItem.sport == newItem.sport

            override fun areContentsTheSame(oldItem: SportCount, newItem: SportCount) = oldItem == newItem
        }
    }
}
