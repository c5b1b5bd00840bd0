/*
 * Shows a sport as a chip that is neither clickable nor checkable: setSport sets icon and tint,
 * and both setSport and setCollapsed rebuild the text through updateText, so they may be called in
 * either order.
 */
package nu.veldezo.event_core.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.Sport

/** A chip naming a sport with its icon and colour; collapsed, it shows the icon alone. */
open class SportChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Chip(context, attrs) {

    private var sport: Sport? = null
    private var collapsed = false

    init {
        // Gives an id-less chip a generated id, so its view state can be saved.
        if (id == View.NO_ID) id = View.generateViewId()
        isClickable = false
        isCheckable = false
    }

    fun setSport(sport: Sport) {
        this.sport = sport
        setChipIconResource(sport.getIconRes())
        chipIconTint = ColorStateList.valueOf(sport.getColor(context))
        isChipIconVisible = true
        updateText()
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
        updateText()
    }

    private fun updateText() {
        val current = sport
        // Collapsed, the label is empty, but the content description still names the sport.
        text = if (collapsed || current == null) "" else context.getString(current.nameRes)
        contentDescription = current?.let { context.getString(it.nameRes) }
    }
}
