/*
 * Shows the overlay names as a row of text labels. The overlays list is filled from outside and
 * selectedPosition marks one entry. g styles each label from those two fields alone, and h builds
 * each row, throwing as soon as the layout lacks any of its four expected views. The row count a()
 * is always the size of overlays.
 */
package app.ui.feature

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.compose.foundation.text.selection.d0_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import databinding.ItemOverlayBinding
import nu.veldezo.event_core.data.model.SelfieOverlay
import util.ErrorFormatter
import ya.n0_2
import ya.o1_2

class NameOverlayAdapter(
        val listener: SelfieFragmentAction,
) : n0_2() {

    /** Currently selected index */
    var selectedPosition = 0

    /**
     * Mutable backing list that a() and g read directly. Rows already on screen change only when
     * they are bound again.
     */
    val overlays = ArrayList<SelfieOverlay>()

    override fun a(): Int = overlays.size

    override fun g(
        holder: o1_2,
        position: Int,
    ) {
        val nameHolder = holder as NameOverlayViewHolder
        val overlay = overlays[position]
        // Example with three overlays and selectedPosition 1: row 0 gets alpha 0.4 and row 1 gets
        // alpha 1. Row 2, being last, hides tertiaryView and shows secondaryView instead.
        val isSelected = position == selectedPosition
        val isLast = position == overlays.lastIndex

        // The three spacers depend on the row. quaternaryView shows only when the holder's g() is
        // 0. tertiaryView shows on every row but the last, and secondaryView only on the last.
        val binding = nameHolder.binding
        (binding.primaryView as TextView).text = overlay.name
        (binding.primaryView as TextView).alpha = if (isSelected) 1f else 0.4f

        (binding.quaternaryView as Space).visibility =
                if (nameHolder.g() == 0) View.VISIBLE else View.GONE
        (binding.tertiaryView as Space).visibility =
                if (!isLast) View.VISIBLE else View.GONE
        (binding.secondaryView as Space).visibility =
                if (isLast) View.VISIBLE else View.GONE
    }

    override fun h(
            parent: ViewGroup,
            viewType: Int
    ): o1_2 {
        val onClick = d0_2(18, this)
        val view = ErrorFormatter.inflate(
            parent,
            R.layout.item_overlay_name,
            parent,
            false
        )
        // missingId is advanced just before each lookup, so when ve.i_2.x yields null the
        // exception names that ID. For example, a layout without spaceFirst fails with the name of
        // R.id.spaceFirst.
        var missingId = R.id.name
        val name = ve.i_2.x(R.id.name, view) as TextView?
        if (name != null) {
            missingId = R.id.spaceEnd
            val spaceEnd = ve.i_2.x(R.id.spaceEnd, view) as Space?
            if (spaceEnd != null) {
                missingId = R.id.spaceFirst
                val spaceFirst = ve.i_2.x(R.id.spaceFirst, view) as Space?
                if (spaceFirst != null) {
                    missingId = R.id.spaceLast
                    val spaceLast = ve.i_2.x(R.id.spaceLast, view) as Space?
                    if (spaceLast != null) {
                        // Reached only when all four views are present.
                        val layout = view as LinearLayout
                        val binding = ItemOverlayBinding(
                            layout,
                            name,
                            spaceEnd,
                            spaceFirst,
                            spaceLast
                        )
                        return NameOverlayViewHolder(binding, onClick)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
