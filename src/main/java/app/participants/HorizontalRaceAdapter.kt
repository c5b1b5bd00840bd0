/*
 * Shows a horizontal strip of races, with one text label per race, and tints the selected race
 * with the event's primary color. Creating a holder inflates the row layout and checks each
 * required child view before it builds the binding, throwing if any is absent. Binding reads the
 * item's race and its selection flag, and hides the trailing spacer on the last row. Submitted
 * lists are diffed with one callback shared by all instances.
 */
package app.participants

import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewlookup.ViewLookup
import app.databinding.HorizontalRaceItemBinding
import app.eventpages.ActionHandler
import app.items.RaceListItem
import app.diff.DiffCallback
import selection.EventSelection
import app.layout.ViewInflater
import com.mylaps.eventapp.tamarackottawaraceweekend.R

class HorizontalRaceAdapter(val e: FindParticipantsHandler) :
    ListAdapter<RaceListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Each new holder gets its own click handler bound to this adapter. missingId follows the
     * lookup under way, so the exception names the first absent view: if name is found but the
     * spacer is not, it names R.id.space.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val onClick = ActionHandler(12, this)
        val view = ViewInflater.inflate(group, R.layout.horizontal_race_item, group, false)
        var missingId = R.id.name
        val name = ViewLookup.findChild(R.id.name, view) as TextView?
        if (name != null) {
            missingId = R.id.space
            val space = ViewLookup.findChild(R.id.space, view) as Space?
            if (space != null) {
                // The root is cast without a check, so the layout needs a LinearLayout root.
                val layout = view as LinearLayout
                val binding = HorizontalRaceItemBinding(layout, name, space, 0)
                return HorizontalRaceViewHolder(binding, onClick)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val item = getItem(i)
        if (viewHolder is HorizontalRaceViewHolder) {
            // Only the last row hides its spacer. With three items, rows 0 and 1 keep a spacer and
            // row 2 does not.
            val isLast = currentList.lastIndex == i
            val binding = viewHolder.binding
            val race = item.race
            // An id of -1 stands for the "all participants" entry
            if (race.id == -1L) {
                binding.name.setText(binding.root.getResources().getText(R.string.ranking_all_participants_item))
            } else {
                binding.name.setText(race.name)
            }
            // A selected race uses the event's primary color. Any other race resolves a theme
            // text-color attribute against the row's root view.
            binding.name.setTextColor(
                if (item.isSelected) EventSelection.primaryColor() else androidx.camera.core.impl.utils.executor.h_2.v(
                    com.davemorrissey.labs.subscaleview.R.attr.subtitleTextColor,
                    binding.root
                )
            )
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.space.setVisibility(if (isLast) 8 else 0)
        }
    }

    companion object {
        /**
         * It sits in the companion object so that it can be passed to the ListAdapter super
         * constructor.
         */
        val diffCallback = DiffCallback<RaceListItem>(28)
    }
}
