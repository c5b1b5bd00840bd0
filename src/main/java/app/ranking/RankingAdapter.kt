/*
 * List adapter for a horizontal row of rankings. Each row shows the ranking name, coloured with
 * the event accent when the item is selected, followed by a space that is hidden on the last row.
 * Holders are built from an inflated layout, and its name and space children must exist or
 * creation throws.
 */
package app.ranking

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.camera.core.impl.utils.executor.h_2
import app.ui.dispatch.CallbackDispatcher
import app.base.BaseListAdapter
import app.base.ViewHolderBase
import app.diff.ItemDiffCallback
import app.layout.ViewInflater
import selection.EventSelection
import app.model.SelectableRanking
import app.views.ChildViews
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

class RankingAdapter(val itemListener: RankingStateObserver) :
    BaseListAdapter<SelectableRanking>(ITEM_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        holder as RankingItemViewHolder

        val item = getItem(position) as SelectableRanking
        // Compared against the differ's current list, so with three items only position 2 counts
        // as last.
        val isLast = differ.currentList.lastIndex == position

        with(holder.binding) {
            name.text = item.ranking.name
            name.setTextColor(
                when {
                    // Selected rankings use the accent colour; others use what h_2.v returns for
                    // the subtitleTextColor attribute with the row layout.
                    item.selected -> EventSelection.accentColor()
                    else -> h_2.v(SubscaleR.attr.subtitleTextColor, layout)
                }
            )
            // Hiding the space on the last row leaves no trailing gap after the final item.
            space.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val listener = CallbackDispatcher(3, this)
        val view = ViewInflater.inflate(parent, R.layout.horizontal_ranking_item, parent, false)
        var id = R.id.name
        // id is updated before each lookup, so if a child is missing the exception names that
        // child's resource.
        run missingId@{
            val name = ChildViews.find(R.id.name, view) as TextView? ?: return@missingId
            id = R.id.space
            val space = ChildViews.find(R.id.space, view) as Space? ?: return@missingId
            val layout = view as LinearLayout
            val binding = HorizontalRaceItemBinding(layout, name, space, 1)
            return RankingItemViewHolder(binding, listener)
        }
        val message = "Missing required view with ID: " + view.resources.getResourceName(id)
        throw NullPointerException(message)
    }


    companion object {
        /**
         * Shared diff callback handed to BaseListAdapter to compare old and new lists.
         */
        val ITEM_CALLBACK = ItemDiffCallback(1)
    }
}
