/*
 * Shows ListShortcut items as RecyclerView rows, diffing list updates through DiffCallback.
 * onCreateViewHolder inflates item_timeline_info, requires its card, icon, subtitle and title
 * views, wraps them in a binding and gives the ShortcutViewHolder the d0_2 click handler built for
 * this adapter. onBindViewHolder then fills the icon, title and subtitle from the item at that
 * position. Items arrive through ListAdapter's submitList, so getItem always reads the latest
 * submitted list.
 */
package app.timeline

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.text.selection.d0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import app.event.ui.ShortcutViewHolder
import app.diff.DiffCallback
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ItemTimelineInfoBinding
import inflation.Inflater
import nu.veldezo.event_core.data.model.ListShortcut
import viewfinder.Views
import com.davemorrissey.labs.subscaleview.R as SubsamplingR

class ShortcutAdapter(val onShortcutClick: (ListShortcut) -> Unit) :
    ListAdapter<ListShortcut, ShortcutViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = DiffCallback<ListShortcut>(6)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutViewHolder {
        val onClick = d0_2(19, this)
        val view = Inflater.inflate(parent, R.layout.item_timeline_info, parent, false)
        // Tracks the view that is looked up, for the error message when it is missing
        var missingId = R.id.card
        // Each lookup sets missingId before it runs, so when one returns null the exception names
        // the first absent view; the card is only checked, never kept.
        if (Views.findChild(R.id.card, view) as CardView? != null) {
            missingId = SubsamplingR.id.icon
            val icon = Views.findChild(SubsamplingR.id.icon, view) as ImageView?
            if (icon != null) {
                missingId = R.id.subtitle
                val subtitle = Views.findChild(R.id.subtitle, view) as TextView?
                if (subtitle != null) {
                    missingId = SubsamplingR.id.title
                    val title = Views.findChild(SubsamplingR.id.title, view) as TextView?
                    if (title != null) {
                        // The root is cast to ConstraintLayout, so a layout with another root type
                        // fails here with a ClassCastException.
                        val layout = view as ConstraintLayout
                        val binding = ItemTimelineInfoBinding(layout, icon, subtitle, title, 2)
                        return ShortcutViewHolder(binding, onClick)
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId naming that view's resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ShortcutViewHolder, position: Int) {
        // getItem reads the last submitted list, so position must lie within its size.
        val item = getItem(position)
        holder.binding.apply {
            // With a null icon the image view is cleared, so no image from a recycled row
            // stays visible.
            item.icon?.let { icon.setImageResource(it.imageRes) } ?: icon.setImageDrawable(null)
            // Title and subtitle are set on every bind, which overwrites text left by a recycled
            // row.
            title.text = item.title
            subtitle.text = item.subtitle
        }
    }
}
