package sportpicker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.Sport

/**
 * A row of the sport picker: the sport's icon and name; a tap picks the sport.
 */
class SportViewHolder(
    itemView: TextView,
    @JvmField val onSportClick: (Sport) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private var sport: Sport? = null

    init {
        itemView.setOnClickListener { sport?.let(onSportClick) }
    }

    fun bind(sport: Sport) {
        this.sport = sport
        val text = itemView as TextView
        text.setText(sport.nameRes)
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(sport.iconRes, 0, 0, 0)
    }
}

/**
 * A chip of the sport picker: the sport's name, checked while it is the chosen sport; a tap picks
 * the sport.
 */
class SportChipViewHolder(
    val chip: Chip,
    @JvmField val onSportClick: (Sport) -> Unit,
) : RecyclerView.ViewHolder(chip) {

    private var sport: Sport? = null

    init {
        chip.isCheckable = true
        chip.setOnClickListener { sport?.let(onSportClick) }
    }

    fun bind(sport: Sport, selected: Boolean) {
        this.sport = sport
        chip.setText(sport.nameRes)
        chip.setChipIconResource(sport.iconRes)
        chip.isChecked = selected
    }

    /** The view of the holder, for callers that take it as a plain view. */
    val view: View get() = itemView
}
