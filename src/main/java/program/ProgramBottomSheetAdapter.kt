package program

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.TimetableItem
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The rows of the programme sheet of [fragment]: for each timetable entry its time, title,
 * location and description; a tap hands the entry to [onItemClick]. [set] replaces the entries.
 */
class ProgramBottomSheetAdapter(
    private val fragment: Fragment,
    private val onItemClick: (TimetableItem) -> Unit,
) : RecyclerView.Adapter<ProgramBottomSheetAdapter.Row>() {

    private var items: List<TimetableItem> = emptyList()

    /** Shows [list] instead of the entries shown so far. */
    fun set(list: List<TimetableItem>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = fragment.requireContext()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Row(layout)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.time.text = timeOf(item)
        holder.title.text = item.title
        holder.location.text = item.location.orEmpty()
        holder.location.visibility = if (item.location.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        holder.description.text = item.description.orEmpty()
        holder.description.visibility = if (item.description.isNullOrBlank()) android.view.View.GONE else android.view.View.VISIBLE
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    /** The entry's start (and end) time, or nothing when it has no start. */
    private fun timeOf(item: TimetableItem): String {
        val start = item.start ?: return ""
        val format = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        val end = item.end
        return if (end == null) start.format(format) else start.format(format) + " – " + end.format(format)
    }

    /** One entry's row: its time, title, location and description, one under the other. */
    class Row(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        val time = TextView(layout.context)
        val title = TextView(layout.context).apply { setTypeface(typeface, Typeface.BOLD) }
        val location = TextView(layout.context)
        val description = TextView(layout.context)

        init {
            layout.addView(time)
            layout.addView(title)
            layout.addView(location)
            layout.addView(description)
        }
    }
}
