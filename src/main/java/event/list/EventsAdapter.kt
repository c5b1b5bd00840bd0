/*
 * Shows a list of `Event` rows, optionally followed by a "load_next" marker item that gets its own
 * view type. Binding loads images with Coil, rebuilds the sport chips inside a Flow, and calls
 * `onErrorRetry` whenever the marker's holder is bound. Callers must use `submitEvents` to add the
 * marker.
 */
package event.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chart.LayerScope
import app.sponsor.DiffCallback
import app.ui.createViewHolder
import app.ui.holder.EmptyViewHolder
import coil.load
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.ListItemEventBinding

class EventsAdapter(
    val showFavorites: Boolean,
    val onEventClick: (event: Event) -> Unit,
    val onLoadNextClick: (event: Event) -> Unit,
    val onErrorRetry: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Only the "load_next" string maps to 2. Every other item, `Event` or not, maps to the event
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Event -> EventViewHolder.VIEW_TYPE
            "load_next" -> 2
            else -> EventViewHolder.VIEW_TYPE
        }
    }

    /**
     * View type 2, and any other type that is not the event type, is built by
     * `parent.createViewHolder()`.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EventViewHolder.VIEW_TYPE -> EventViewHolder(
                ListItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                showFavorites,
                { position -> onEventClick(getItem(position) as Event) },
                { position -> onLoadNextClick(getItem(position) as Event) }
            )

            else -> parent.createViewHolder()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EventViewHolder -> {
                val item = getItem(position) as Event
                val binding = holder.binding

                val location = item.location
                // Clearing first means a row whose event has no image or logo URL shows nothing,
                // rather than the previous event's picture.
                holder.clearImages()

                val eventImageUrl = item.imageUrl
                if (eventImageUrl != null) binding.image.load(eventImageUrl)

                if (item.logoUrl != null) binding.logo.load(item.logoUrl)

                binding.favorite.setImageResource(
                    when (item.isFavorite) {
                        true -> R.drawable.ic_star
                        else -> R.drawable.ic_star_line
                    }
                )

                binding.name.text = item.name
                binding.date.text = item.formattedDate()
                binding.location.text = location
                // The separator shows only when both texts are non-empty. For example, a date of
                // "" with location "Ottawa" hides it.
                binding.bullet.isVisible = item.formattedDate().length > 0 && location != null && location.length > 0

                val country = item.country
                // The flag is set to null when there is no country, so a recycled row does not
                // keep the old flag.
                if (country != null) binding.flag.setImageResource(country.flagRes) else binding.flag.setImageDrawable(null)

                // Replace the sport chips of a previous binding
                val context = holder.itemView.context
                // This counts every sport, including `UNKNOWN`. For example, [a sport, UNKNOWN]
                // gives a size of 2, so the single chip shown is collapsed.
                val isCollapsed = item.sports.size > 1

                binding.sportsContainer.run {
                    // Removes the chips created by the last bind, found through the Flow's stored
                    // ids, before new ones are added.
                    binding.sportsFlow.referencedIds.forEach {
                        removeView(findViewById(it))
                    }
                    // Each new chip is added to the container, and its id is stored back in the
                    // Flow so the next bind can remove it.
                    binding.sportsFlow.referencedIds = item.sports
                        .filter { it != Sport.UNKNOWN }
                        .map { sport ->
                            SportChip(context).apply {
                                setSport(sport)
                                setCollapsed(isCollapsed)
                            }.also { addView(it) }.id
                        }.toIntArray()
                }

                // Layout is requested after the Flow has taken the new chip ids, so the row can be
                // measured again with them.
                binding.sportsFlow.post {
                    holder.itemView.requestLayout()
                }
            }

            is EmptyViewHolder -> {
                // The load-next item came into view
                onErrorRetry()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Any holder that implements `LayerScope` releases its images when it is recycled.
        if (holder is LayerScope) {
            (holder as LayerScope).clearImages()
        }
    }

    /**
     * Submit a list of events to the adapter
     *
     * @param events The list of events to display
     * @param loadNext Whether a load-next item is appended to the list
     */
    fun submitEvents(events: List<Any>, loadNext: Boolean) {
        // The marker string is what `getItemViewType` maps to view type 2.
        submitList(
            buildList {
                addAll(events)

                if (loadNext) {
                    add("load_next")
                }
            }
        )
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback(19)
    }
}
