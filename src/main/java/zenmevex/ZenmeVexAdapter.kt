/*
 * Shows ZenmeVex items as rows of the item_selfie_action layout. onCreateViewHolder inflates a
 * row, looks up its divider, icon and title views in that order, and wraps them in a binding held
 * by a ZenmeVexViewHolder. onBindViewHolder fills the icon and title from the item and hides the
 * divider on the last row. List diffing is handled by DIFF_CALLBACK.
 */
package zenmevex

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.selection.d0_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.diff.ItemDiffCallback
import nu.veldezo.event_core.feature.selfie_action.ZenmeVex
import app.list.BaseListAdapter
import viewbinding.ItemSelfieActionBinding
import app.inflation.LayoutInflation
import app.viewlookup.ViewLookup

class ZenmeVexAdapter(val onItemClick: d0_2) :
    BaseListAdapter<ZenmeVex, ZenmeVexViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenmeVexViewHolder {
        val clickListener = d0_2(23, this)
        val view = LayoutInflation.inflate(parent, R.layout.item_selfie_action, parent, false)
        // missingId always names the view currently being looked up, so the exception below
        // reports the first view that was not found.
        var missingId = R.id.divider
        val divider = ViewLookup.findChildView(R.id.divider, view)
        if (divider != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.icon
            val icon = ViewLookup.findChildView(com.davemorrissey.labs.subscaleview.R.id.icon, view) as ImageView?
            if (icon != null) {
                missingId = com.davemorrissey.labs.subscaleview.R.id.title
                val title = ViewLookup.findChildView(com.davemorrissey.labs.subscaleview.R.id.title, view) as TextView?
                if (title != null) {
                    val binding = ItemSelfieActionBinding(view as FrameLayout, divider, icon, title, 12)
                    return ZenmeVexViewHolder(binding, clickListener)
                }
            }
        }
        // Reached only when one of the three views is absent. For example, a layout without an
        // icon reports the icon's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }

    override fun onBindViewHolder(holder: ZenmeVexViewHolder, position: Int) {
        val action = getItem(position)
        // Compared with the current list's last index, so a list with a single item shows no
        // divider at all.
        val isLast = position == currentList.lastIndex
        val binding = holder.binding
        (binding.icon as ImageView).setImageResource(action.iconRes)
        (binding.title as TextView).setText(action.titleRes)
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(10)
    }
}
