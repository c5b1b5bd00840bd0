package app.ranking

import app.base.ViewHolderBase
import app.ui.dispatch.CallbackDispatcher
import formatting.DurationFormatter
import nu.veldezo.event_core.databinding.HorizontalRaceItemBinding

/** A ranking in the ranking list's horizontal header; a click hands the row's position to [listener]. */
class RankingItemViewHolder(
    val binding: HorizontalRaceItemBinding,
    listener: CallbackDispatcher,
) : ViewHolderBase(binding.root) {
    init {
        DurationFormatter.attachClickListener(this, listener)
    }
}
