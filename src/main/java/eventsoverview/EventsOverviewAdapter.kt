/*
 * Builds each row in code as a vertical LinearLayout holding two TextViews, with no layout
 * resource. ListAdapter compares each submitted list with the previous one through DIFF, so only
 * changed rows are bound again, and the holder keeps both text views for binding.
 */
package eventsoverview

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dates.formatDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Event

/**
 * The events of the overview: each row shows the event's name and, below it, its start date and
 * city. A tap hands the event to [onEventClick].
 */
open class EventsOverviewAdapter(
    val onEventClick: (Event) -> Unit,
) : ListAdapter<Event, EventsOverviewAdapter.EventViewHolder>(DIFF) {

    class EventViewHolder(val row: LinearLayout, val name: TextView, val details: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val context = parent.context
        /**
         * 16 dp turned into pixels: at a density of 2.0 that is 32 px at the sides and 16 px above
         * and below.
         */
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val name = TextView(context).apply { textSize = 16f }
        val details = TextView(context).apply { textSize = 13f }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(name)
            addView(details)
        }
        return EventViewHolder(row, name, details)
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = getItem(position)
        holder.name.text = event.name
        // Null parts and a blank city are dropped, so an event with only a date shows just the
        // date, with no separator.
        holder.details.text = listOfNotNull(
            event.date_from?.formatDate(FormatStyle.MEDIUM),
            event.city?.takeIf { it.isNotBlank() },
        ).joinToString(" · ")
        // Set again on each bind, so a recycled row opens the event now bound to it.
        holder.row.setOnClickListener { onEventClick(event) }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Event>() {
            // The same id means the same row; equality of the whole event decides whether it is
            // bound again.
            override fun areItemsTheSame(oldItem: Event, newItem: Event) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Event, newItem: Event) = oldItem == newItem
        }
    }
}
