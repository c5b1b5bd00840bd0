/*
 * Lists an event's races, building each row in code as a vertical pair of text views: the name
 * above, and the start and distance below. Rows are diffed through the supplied callback.
 * DIFF_CALLBACK is a ready one that matches races by id and redraws one whenever any field
 * differs.
 */
package eventdetail

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race

/** The races (sessions) of an event: each row shows the race's name, start and distance. */
class SessionsAdapter(diffCallback: DiffUtil.ItemCallback<Race>) :
    ListAdapter<Race, SessionsAdapter.SessionViewHolder>(diffCallback) {

    class SessionViewHolder(row: LinearLayout, val name: TextView, val details: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        val context = parent.context
        /**
         * 12 dp in pixels. At density 2.0 this is 24 px at the sides and 12 px above and below.
         */
        val padding = (12 * context.resources.displayMetrics.density).toInt()
        val name = TextView(context).apply { textSize = 15f }
        val details = TextView(context).apply { textSize = 13f }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            addView(name)
            addView(details)
        }
        return SessionViewHolder(row, name, details)
    }

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        val race = getItem(position)
        holder.name.text = race.name
        // The start is shifted to the device's time zone before formatting, so it shows as local
        // wall-clock time.
        val start = race.date
            ?.withZoneSameInstant(ZoneId.systemDefault())
            ?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
        // Distances are in kilometres; whole numbers are shown without decimals.
        val distance = if (race.distance > 0) {
            // 10.0 gives "10 km" and 42.195 gives "42.2 km". A distance of 0 or below shows no
            // distance at all.
            val km = if (race.distance % 1.0 == 0.0) race.distance.toLong().toString() else "%.1f".format(race.distance)
            "$km km"
        } else {
            null
        }
        // Whichever part is missing is dropped. With both present they are joined by a middle dot,
        // as in "start · 10 km". With neither, the line is empty.
        holder.details.text = listOfNotNull(start, distance).joinToString(" · ")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Race>() {
            override fun areItemsTheSame(oldItem: Race, newItem: Race) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Race, newItem: Race) = oldItem == newItem
        }
    }
}
