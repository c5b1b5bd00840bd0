package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ViewHolderBase
import app.ui.holder.EmptyViewHolder
import nu.veldezo.event_core.databinding.ItemLoadingRowBinding

/** Rows that stand for a page still to come. */
object LoadingHolders {
    /**
     * The "load next" row at the list's end: a progress indicator. It is an [EmptyViewHolder], so
     * binding it (the row scrolled into view) asks the adapter for the next page.
     */
    @JvmStatic
    fun create(parent: ViewGroup): ViewHolderBase =
        EmptyViewHolder(ItemLoadingRowBinding.inflate(LayoutInflater.from(parent.context), parent).root)
}
