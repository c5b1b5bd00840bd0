package adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nu.veldezo.event_core.data.model.Event

/**
 * The list of a profile's upcoming events: each row shows the event's name, place and start date.
 * A tap on the row calls [onOpen] with the event's id, the row's tracking button calls
 * [onTracking], and a long press calls [onLongPress] when it is given.
 */
class FutureAdapter(
    private val onOpen: (Long) -> Unit,
    private val onTracking: (Long) -> Unit,
    private val onLongPress: ((Long) -> Unit)?,
) : RecyclerView.Adapter<FutureAdapter.FutureViewHolder>() {

    private val items = mutableListOf<Event>()

    /** Replaces the shown events with [events] (none when null). */
    fun setNewItems(events: List<Event>?) {
        items.clear()
        events?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FutureViewHolder =
        FutureViewHolder(parent)

    override fun onBindViewHolder(holder: FutureViewHolder, position: Int) {
        val event = items[position]
        holder.name.text = event.name
        holder.details.text = listOfNotNull(event.city, event.formatDateFrom().ifEmpty { null }).joinToString(" · ")
        holder.itemView.setOnClickListener { onOpen(event.id) }
        holder.tracking.setOnClickListener { onTracking(event.id) }
        holder.itemView.setOnLongClickListener {
            val handler = onLongPress ?: return@setOnLongClickListener false
            handler(event.id)
            true
        }
    }

    /** One event row, built in code: name and details on the left, the tracking button on the right. */
    class FutureViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    ) {
        val name = TextView(parent.context)
        val details = TextView(parent.context)
        val tracking = MaterialButton(parent.context).apply { setText(com.mylaps.eventapp.tamarackottawaraceweekend.R.string.general_live_tracking) }

        init {
            val texts = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(name)
                addView(details)
            }
            (itemView as LinearLayout).apply {
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(tracking)
            }
        }
    }
}
