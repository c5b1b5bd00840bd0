/*
 * Hosts a nested RatioAdapter list whose item clicks are forwarded to listener.onItemClick. Nested
 * scrolling is turned off on the inner recycler, and data starts as null.
 */
package app.ui.holder2

import app.databinding.RatioListBinding
import app.ratio.RatioListListener
import app.state.RatioListState
import app.ui.ViewHolder
import app.ui.list.RatioAdapter
import nu.veldezo.event_core.components.RatioLayoutManager

class RatioListViewHolder(
    val binding: RatioListBinding,
    val listener: RatioListListener,
) :
    ViewHolder(binding.root) {

    var data: RatioListState? = null

    val layoutManager = RatioLayoutManager(
        binding.root.context, 1 / 3f
    )
    val adapter = RatioAdapter { item -> listener.onItemClick(item) }

    init {
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.adapter = adapter
    }
}
