package app.event.ui

import androidx.recyclerview.widget.RecyclerView
import databinding.ItemTimelineInfoBinding
import databinding.ItemTimelineSponsorBinding

/**
 * A timeline shortcut row. A tap on the row hands its adapter position to [onClick] (the
 * adapter's item click, which looks the shortcut up); a row that is no longer bound ignores it.
 */
class ShortcutViewHolder(val binding: ItemTimelineInfoBinding, val onClick: (Any?) -> Any?) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onClick(position)
        }
    }
}

/**
 * A timeline sponsor row. A tap on the row hands its adapter position to [onClick] (the adapter's
 * item click, which looks the sponsor up); a row that is no longer bound ignores it.
 */
class SponsorViewHolder(val binding: ItemTimelineSponsorBinding, val onClick: (Any?) -> Any?) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
