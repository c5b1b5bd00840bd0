package app.emptystate

import app.base.ViewHolderBase
import nu.veldezo.event_core.databinding.ItemEmptyStateBinding

/** The row shown when a list has nothing to show; its button runs [onReload] (load the list again). */
class EmptyStateViewHolder(
    val binding: ItemEmptyStateBinding,
    val onReload: () -> Any?,
) : ViewHolderBase(binding.root) {
    init {
        binding.button.setOnClickListener { onReload() }
    }
}
