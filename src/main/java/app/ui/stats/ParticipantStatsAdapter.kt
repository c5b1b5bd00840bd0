/*
 * Lists ReplayPassingItem rows in a grid of columns columns, with stable ids taken from each
 * item's id. Each row comes from item_participant_stats after its required child views are
 * checked. Binding shows an accessory view except in the first column and sets the label and value
 * texts.
 */
package app.ui.stats

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ContentBinding
import app.inflation.LayoutInflation
import app.list.BaseListAdapter
import app.base.ViewHolderBase
import app.items.ReplayPassingItem
import app.sponsor.DiffCallback
import app.viewlookup.ViewLookup
import com.mylaps.eventapp.tamarackottawaraceweekend.R

class ParticipantStatsAdapter(
    val columns: Int
) : BaseListAdapter<ReplayPassingItem, ViewHolderBase>(DIFF_CALLBACK) {

    init {
        enableStableIds()
    }

    /**
     * Items' ids must be unique, because RecyclerView tracks rows by this value once stable ids
     * are on.
     */
    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val view = LayoutInflation.inflate(parent, R.layout.item_participant_stats, parent, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.divider
        val divider = ViewLookup.findChild(R.id.divider, view)
        if (divider != null) {
            missingId = R.id.guide
            val guide = ViewLookup.findChild(R.id.guide, view)
            if (guide != null) {
                missingId = R.id.statDescription
                val statDescription = ViewLookup.findChild(R.id.statDescription, view) as TextView?
                if (statDescription != null) {
                    missingId = R.id.statValue
                    val statValue = ViewLookup.findChild(R.id.statValue, view) as TextView?
                    if (statValue != null) {
                        val root = view as ConstraintLayout
                        val binding = ContentBinding(root, divider, guide, statDescription, statValue, 10)
                        return ParticipantStatsViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        // Only ParticipantStatsViewHolder is created, so this cast holds for every holder.
        holder as ParticipantStatsViewHolder

        val item = getItem(position)!!
        // The index comes from the differ's current list. indexOf gives the first equal item, so
        // equal items share one index.
        val i = differ.currentList.indexOf(item)

        // Only shown for items that are not in the first column
        val guide = i % columns != 0

        with(holder.binding) {
            accessoryView.visibility = if (guide) View.VISIBLE else View.GONE

            // Bind data
            (primaryText as TextView).text = item.label
            (secondaryText as TextView).text = item.value
        }
    }

    companion object {
        /**
         * A single callback instance shared by every adapter instance.
         */
        val DIFF_CALLBACK = DiffCallback(26)
    }
}
