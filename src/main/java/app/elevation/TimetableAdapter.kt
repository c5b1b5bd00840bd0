/*
 * Shows a race's timetable in a RecyclerView, one Compose-drawn row per entry. The list is diffed
 * by the item callback passed in, and DIFF_CALLBACK matches entries by id. onCreateViewHolder
 * gives each row a full-width ComposeView, and onBindViewHolder swaps that view's content for the
 * entry at the bound position. TimetableEntry lays out the row's text and formats its times
 * through timeSpan.
 */
package app.elevation

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.TimetableItem

/** The entries of a race's timetable: the time span, title, place and description of each. */
class TimetableAdapter(diffCallback: DiffUtil.ItemCallback<TimetableItem>) :
    ListAdapter<TimetableItem, TimetableAdapter.ItemHolder>(diffCallback) {

    /** A row: a compose view that shows the entry at its position. */
    class ItemHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = ComposeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Disposes the row's composition when the view leaves the window or its recycling
            // pool, so a recycled or dropped row does not keep its composition running.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        // setContent replaces what the row showed before, so a recycled holder shows only the
        // newly bound entry.
        holder.composeView.setContent { TimetableEntry(item) }
    }

    companion object {
        /**
         * A short, locale-dependent time format shared by every row; in US English a nine o'clock
         * start shows as "9:00 AM".
         */
        private val TIME = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

        /** Entries are the same when their ids are; their contents when all fields are equal. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TimetableItem>() {
            override fun areItemsTheSame(oldItem: TimetableItem, newItem: TimetableItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TimetableItem, newItem: TimetableItem) = oldItem == newItem
        }

        /** "09:00 - 10:30", "09:00", or nothing when the entry has no start. */
        fun timeSpan(item: TimetableItem): String? {
            val start = item.start ?: return null
            // With a start of 09:00 and an end of 10:30, this returns "09:00 - 10:30" in the
            // locale's short format. A missing end leaves only the start time, and a missing start
            // hides the time line altogether.
            val end = item.end ?: return start.format(TIME)
            return "${start.format(TIME)} - ${end.format(TIME)}"
        }
    }
}

@Composable
private fun TimetableEntry(item: TimetableItem) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        TimetableAdapter.timeSpan(item)?.let { Text(it, style = MaterialTheme.typography.caption) }
        Text(item.title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold)
        // A blank location or description is left out, so an empty string does not add an empty
        // line.
        item.location?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.body2) }
        item.description?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.body2) }
    }
}
