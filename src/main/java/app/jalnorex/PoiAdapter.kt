/*
 * Shows point-of-interest groups and their points in one list, using two row types. c decides the
 * type of each position, h inflates and checks the matching layout, and g fills the row from its
 * SelectableItem. Clicks go through PoiSelectionHandler back to the two handlers given to the
 * constructor. The row list itself comes from JalnoRexActions, which places the points of a
 * selected group directly after that group.
 */
package app.jalnorex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.IconItemBinding
import bindings.TextItemBinding
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.sponsor.DiffCallback
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SelectableItem
import app.layout.ViewInflater
import ve.i_2
import ya.g0_2
import ya.o1_2

class PoiAdapter(
    val groupClickHandler: (PoiGroup) -> Unit,
    val poiClickHandler: (Poi) -> Unit
) : g0_2<Any, o1_2>(DIFF_CALLBACK) {
    companion object {
        @JvmField
        val DIFF_CALLBACK = DiffCallback(18)
    }

    // 0 for a group row, 1 for a point of interest row
    override fun c(position: Int): Int {
        // Must agree with h, which inflates a group row for 0 and a poi row for any other value.
        // The type is chosen by the class of the wrapped item, not by its position.
        return if ((p(position) as SelectableItem<*>).item is PoiGroup) 0 else 1
    }

    override fun h(parent: ViewGroup, viewType: Int): o1_2 {
        if (viewType == 0) {
            // The handler keeps the adapter rather than an item, and looks up the clicked entry by
            // position only when it is invoked.
            val groupClickHandler = PoiSelectionHandler(this, 0)
            val view = ViewInflater.inflate(parent, R.layout.item_poi_group, parent, false)
            // missingId follows each lookup, so the exception below names the first absent view.
            var missingId = R.id.arrow
            val arrow = i_2.x(R.id.arrow, view) as ImageView?
            if (arrow != null) {
                missingId = R.id.cardIcon
                // cardIcon is only checked for presence; it is not kept in the binding.
                if ((i_2.x(R.id.cardIcon, view) as CardView?) != null) {
                    missingId = R.id.divider
                    val divider = i_2.x(R.id.divider, view)
                    if (divider != null) {
                        missingId = com.davemorrissey.labs.subscaleview.R.id.icon
                        val icon = i_2.x(com.davemorrissey.labs.subscaleview.R.id.icon, view) as ImageView?
                        if (icon != null) {
                            missingId = R.id.name
                            val name = i_2.x(R.id.name, view) as TextView?
                            if (name != null) {
                                val layout = view as ConstraintLayout
                                val binding = IconItemBinding(layout, arrow, divider, icon, name, 11)
                                return PoiGroupViewHolder(binding, groupClickHandler)
                            }
                        }
                    }
                }
            }
            val message = "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
            throw NullPointerException(message)
        }
        // Any viewType other than 0 gets a poi row.
        val poiClickHandler = PoiSelectionHandler(this, 1)
        val view = ViewInflater.inflate(parent, R.layout.item_poi, parent, false)
        var missingId = R.id.divider
        val divider = i_2.x(R.id.divider, view)
        if (divider != null) {
            missingId = com.davemorrissey.labs.subscaleview.R.id.icon
            if ((i_2.x(com.davemorrissey.labs.subscaleview.R.id.icon, view) as ImageView?) != null) {
                missingId = com.davemorrissey.labs.subscaleview.R.id.info
                val info = i_2.x(com.davemorrissey.labs.subscaleview.R.id.info, view) as TextView?
                if (info != null) {
                    missingId = R.id.name
                    val name = i_2.x(R.id.name, view) as TextView?
                    if (name != null) {
                        val layout = view as ConstraintLayout
                        val binding = TextItemBinding(layout, divider, info, name, 11)
                        return PoiViewHolder(binding, poiClickHandler)
                    }
                }
            }
        }
        val message = "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
        throw NullPointerException(message)
    }

    override fun g(holder: o1_2, position: Int) {
        val selectableItem = p(position) as SelectableItem<*>
        // A holder of neither type is left unbound.
        if (holder is PoiGroupViewHolder) {
            val groupItem = selectableItem as SelectableItem<PoiGroup>
            val binding = holder.binding
            val poiGroup = groupItem.item
            (binding.nameView as TextView).text = poiGroup.name
            (binding.iconView as ImageView).setImageResource(poiGroup.icon.getImageRes())
            (binding.arrowView as ImageView).rotation =
                (if (groupItem.isSelected) 180.0f else 0.0f)
            return
        }
        if (holder is PoiViewHolder) {
            val poiItem = selectableItem as SelectableItem<Poi>
            val poi = poiItem.item
            val binding = holder.binding
            (binding.nameView as TextView).text = poi.name
            val context = holder.a.context
            val poiInfo = poi.getInfo(context)
            val info = binding.infoView as TextView
            info.text = poiInfo
            // Empty info text hides the line with GONE instead of leaving a blank gap.
            info.visibility =
                if (poiInfo.length > 0) View.VISIBLE else View.GONE
        }
    }
}
