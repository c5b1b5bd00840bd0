package eventinfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import dates.formatDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Event

/** One fact about an event: a label and its value; [url] is opened when the row is tapped. */
data class EventInfoRow(val label: String, val value: String, val url: String? = null)

/**
 * The facts about an event (dates, place, website). With [linksEnabled] a row that carries a
 * link opens it in the browser when tapped.
 */
class EventInfoAdapter(
    val fragment: Fragment,
    val linksEnabled: Boolean,
) : ListAdapter<EventInfoRow, EventInfoAdapter.InfoViewHolder>(DIFF) {

    class InfoViewHolder(val row: LinearLayout, val label: TextView, val value: TextView) :
        RecyclerView.ViewHolder(row)

    /** Shows the facts of [event]. */
    fun submitEvent(event: Event?) {
        submitList(if (event == null) emptyList() else rowsFor(event))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        val context = parent.context
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val label = TextView(context).apply { textSize = 12f }
        val value = TextView(context).apply { textSize = 15f }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(label)
            addView(value)
        }
        return InfoViewHolder(row, label, value)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        val item = getItem(position)
        holder.label.text = item.label
        holder.value.text = item.value
        val url = item.url
        if (linksEnabled && url != null) {
            holder.row.setOnClickListener {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can open this link; the tap does nothing.
                }
            }
        } else {
            holder.row.setOnClickListener(null)
            holder.row.isClickable = false
        }
    }

    companion object {
        /** The facts known about [event], in the order they are shown; unknown ones are left out. */
        fun rowsFor(event: Event): List<EventInfoRow> {
            val rows = ArrayList<EventInfoRow>()
            val from = event.date_from?.formatDate(FormatStyle.MEDIUM)
            val to = event.date_to?.formatDate(FormatStyle.MEDIUM)
            val dates = when {
                from == null -> to
                to == null || to == from -> from
                else -> "$from – $to"
            }
            if (dates != null) rows += EventInfoRow("Date", dates)
            val place = listOfNotNull(event.city?.takeIf { it.isNotBlank() }, event.country?.name).joinToString(", ")
            if (place.isNotEmpty()) rows += EventInfoRow("Location", place)
            event.website?.takeIf { it.isNotBlank() }?.let { rows += EventInfoRow("Website", it, it) }
            event.register_url?.takeIf { it.isNotBlank() }?.let { rows += EventInfoRow("Registration", it, it) }
            return rows
        }

        val DIFF = object : DiffUtil.ItemCallback<EventInfoRow>() {
            override fun areItemsTheSame(oldItem: EventInfoRow, newItem: EventInfoRow) = oldItem.label == newItem.label
            override fun areContentsTheSame(oldItem: EventInfoRow, newItem: EventInfoRow) = oldItem == newItem
        }
    }
}
