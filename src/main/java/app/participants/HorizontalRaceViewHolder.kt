package app.participants

import androidx.recyclerview.widget.RecyclerView
import app.eventpages.ActionHandler
import formatting.DurationFormatter
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

/** A race in a horizontal race row; a click hands the row's position to [onClick]. */
class HorizontalRaceViewHolder(
    val binding: HorizontalRaceItemBinding,
    onClick: ActionHandler,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        DurationFormatter.attachClickListener(this, onClick)
    }
}
