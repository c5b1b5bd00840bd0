/*
 * Shows one flat list of mixed entries: Expandable entries are day headers and RaceListItem
 * entries are race rows. Click listeners are set once per holder and look up the entry by
 * bindingAdapterPosition at click time, so a recycled holder reports the entry it now shows. DIFF
 * matches races by race id and days by their item. A day that opens or closes therefore counts as
 * the same entry and is rebound in place.
 */
package racelist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.items.RaceListItem
import common.Expandable
import nu.veldezo.event_core.databinding.ItemRaceListDayBinding
import nu.veldezo.event_core.databinding.ItemRaceListRaceBinding
import selection.EventSelection
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The race picker's list: a row per day ([Expandable] of its date; a click opens or closes the day
 * through [onDateClick]) followed, when open, by the day's races ([RaceListItem]; a click picks the
 * race through [onRaceClick]). The selected race is drawn in the event's color.
 */
class RaceListAdapter(
    val onDateClick: (Any?) -> Unit,
    val onRaceClick: (Any?) -> Unit,
) : ListAdapter<Any?, RecyclerView.ViewHolder>(DIFF) {

    class DayViewHolder(val binding: ItemRaceListDayBinding) : RecyclerView.ViewHolder(binding.root)

    class RaceViewHolder(val binding: ItemRaceListRaceBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only RaceListItem gets TYPE_RACE; every other entry is drawn as a day, which
     * onBindViewHolder expects to be an Expandable.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is RaceListItem) TYPE_RACE else TYPE_DAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_RACE) {
            RaceViewHolder(ItemRaceListRaceBinding.inflate(inflater, parent, false)).also { holder ->
                holder.itemView.setOnClickListener {
                    // getOrNull covers NO_POSITION (-1), which a click can see during a pending
                    // layout or removal; such a click does nothing.
                    val item = currentList.getOrNull(holder.bindingAdapterPosition) as? RaceListItem
                    if (item != null) onRaceClick(item.race)
                }
            }
        } else {
            DayViewHolder(ItemRaceListDayBinding.inflate(inflater, parent, false)).also { holder ->
                holder.itemView.setOnClickListener {
                    // Passes the day's item, the LocalDate or null for undated races, so the
                    // caller can toggle that day.
                    val day = currentList.getOrNull(holder.bindingAdapterPosition) as? Expandable<*>
                    if (day != null) onDateClick(day.item)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RaceViewHolder -> {
                val item = getItem(position) as RaceListItem
                holder.binding.name.text = item.race.name
                // A race without a date shows an empty time.
                holder.binding.time.text = item.race.date?.format(TIME).orEmpty()
                // Both branches set a color because holders are recycled. Without the else, a row
                // that once showed the selected race would keep the event color. The unselected
                // name borrows the time text's current color.
                if (item.isSelected) holder.binding.name.setTextColor(EventSelection.primaryColor())
                else holder.binding.name.setTextColor(holder.binding.time.currentTextColor)
            }
            is DayViewHolder -> {
                val day = getItem(position) as Expandable<*>
                // A group whose item is not a LocalDate, such as the undated group, gets an empty
                // title.
                holder.binding.title.text = (day.item as? LocalDate)?.format(DAY).orEmpty()
                // The arrow points down while the day is open and sideways while it is closed.
                holder.binding.arrow.rotation = if (day.expanded) 270f else 180f
            }
        }
    }

    companion object {
        const val TYPE_DAY = 0
        const val TYPE_RACE = 1

        private val DAY: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
        private val TIME: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

        /**
         * Entries of different kinds are never the same item, so a position that changes kind is a
         * removal plus an insertion. Contents compare with equals, so an entry is rebound whenever
         * equals reports a difference.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Any?>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
                oldItem is RaceListItem && newItem is RaceListItem -> oldItem.race.id == newItem.race.id
                oldItem is Expandable<*> && newItem is Expandable<*> -> oldItem.item == newItem.item
                else -> false
            }

            // The lint warning is suppressed because the entries are typed Any; the comparison
            // rests on the entry classes' own equals.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
