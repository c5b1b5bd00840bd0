/*
 * Holds the views of one event row and wires the row and favourite clicks to position-based
 * callbacks. It also lets the adapter drop the row's images through `LayerScope.clearImages` when
 * the row is rebound or recycled.
 */
package event.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.chart.LayerScope
import app.util.setItemClickListener
import app.util.setViewClickListener
import coil.dispose
import nu.veldezo.event_core.databinding.ListItemEventBinding

class EventViewHolder(
    val binding: ListItemEventBinding,
    showFavorites: Boolean,
    onEventClick: (Int) -> Unit,
    onFavoriteClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root),
    LayerScope {

    init {
        setItemClickListener(this, onEventClick)

        // When favourites are hidden, the button also gets no click listener.
        binding.favorite.isVisible = showFavorites
        if (showFavorites) setViewClickListener(this, binding.favorite, onFavoriteClick)
    }

    override fun clearImages() {
        // Disposing cancels any pending Coil request before the drawable is cleared, so a late
        // load cannot fill a reused row.
        binding.image.dispose()
        binding.image.setImageDrawable(null)

        binding.logo.dispose()
        binding.logo.setImageDrawable(null)
    }

    companion object {
        /**
         * Matches the view type that `EventsAdapter` returns for `Event` items.
         */
        const val VIEW_TYPE = 0
    }
}
