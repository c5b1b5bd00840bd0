/*
 * Shows a race's per-sport stats as a list, with a transition row between each pair of consecutive
 * stats. submitStats stores the race state and builds the mixed list, getItemViewType maps stats
 * to type 0 and transitions to type 1, onCreateViewHolder inflates the matching layout and checks
 * its required child views, and onBindViewHolder fills them. While the state is DURING, duration
 * text is written from coroutines tied to lifecycleOwner, and each holder keeps its job, which is
 * cancelled on every rebind and on recycle.
 */
package app.race

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.common.formatDistance
import app.common.launchOnLifecycle
import app.sponsor.DiffCallback
import app.list.BaseListAdapter
import app.ui.ViewHolder
import app.viewbinding.ItemViewsBinding
import app.viewbinding.SingleViewBinding
import app.views.findChildView
import app.widget.inflateView
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.MultiSportStatsTransition
import nu.veldezo.event_core.data.model.RaceState

class MultiSportStatsAdapter(
    val lifecycleOwner: LifecycleOwner
) :
    BaseListAdapter<Any, ViewHolder>(itemCallback) {

    /**
     * Only submitStats sets this, and it is lateinit, so binding before the first submitStats call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var state: RaceState

    companion object {
        @JvmField
        val itemCallback = DiffCallback(24)
    }

    /**
     * Any item that is neither a stat nor a transition falls back to type 0, and binding it then
     * fails on the cast to MultiSportStatsItem.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MultiSportStatsItem -> {
                0
            }

            is MultiSportStatsTransition -> {
                1
            }

            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Holds the id named in the error when a child is missing. It becomes distance if distance
        // is absent, stays duration if duration is absent, and becomes the icon id if only the
        // icon is absent.
        var missingId = R.id.duration
        if (viewType == 0) {
            val view: View = inflateView(parent, R.layout.item_multisport_stats, parent, false)
            val distance = findChildView(R.id.distance, view) as TextView?
            if (distance != null) {
                val duration = findChildView(R.id.duration, view) as TextView?
                if (duration != null) {
                    missingId = com.davemorrissey.labs.subscaleview.R.id.icon
                    val icon = findChildView(com.davemorrissey.labs.subscaleview.R.id.icon, view) as ImageView?
                    if (icon != null) {
                        val root = view as LinearLayoutCompat
                        return RaceItemViewHolder(ItemViewsBinding(root, distance, duration, icon), lifecycleOwner)
                    }
                }
            } else {
                missingId = R.id.distance
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }

        // Every view type other than 0 gets the transition layout, which needs only a duration
        // view.
        val view: View = inflateView(parent, R.layout.item_multisport_stats_transition, parent, false)
        val duration = findChildView(R.id.duration, view) as TextView?
        if (duration == null) {
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.duration))
        }
        val root = view as LinearLayoutCompat
        return TransitionViewHolder(SingleViewBinding(11, root, duration), lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is RaceItemViewHolder -> {
                val stats = item as MultiSportStatsItem
                val raceState = state
                val binding = holder.binding

                (binding.icon as ImageView).setImageResource(stats.sport.iconRes)
                (binding.distance as TextView).text =
                    formatDistance(stats.distance, holder.itemView.context, true, 2, 24)

                // Cancels the job from this holder's previous binding, so a reused holder is not
                // later written with another item's duration.
                holder.job?.cancel()
                holder.job = null
                when (raceState) {
                    RaceState.DURING -> {
                        // The returned job is kept on the holder so that the next bind or
                        // onViewRecycled can cancel it.
                        holder.job = launchOnLifecycle(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                            (binding.duration as TextView).text = stats.formattedDuration()
                        }
                    }

                    else -> {
                        (binding.duration as TextView).text = stats.formattedDuration()
                    }
                }
            }

            is TransitionViewHolder -> {
                val transition = item as MultiSportStatsTransition
                val raceState = state

                holder.job?.cancel()
                holder.job = null
                when (raceState) {
                    RaceState.DURING -> {
                        // Unlike stat rows, this launches straight in lifecycleScope with no
                        // RESUMED condition, and the job still ends when the owner's lifecycle is
                        // destroyed.
                        holder.job = holder.lifecycleOwner.lifecycleScope.launch {
                            (holder.binding.duration as TextView).text = transition.formattedDuration()
                        }
                    }

                    else -> {
                        (holder.binding.duration as TextView).text = transition.formattedDuration()
                    }
                }
            }
        }
    }

    /**
     * Stops any pending duration update for a holder being recycled, so its views are not written
     * after reuse.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        if (holder is RaceItemViewHolder) {
            holder.job?.cancel()
            holder.job = null
        } else if (holder is TransitionViewHolder) {
            holder.job?.cancel()
            holder.job = null
        }
    }

    fun submitStats(items: List<MultiSportStatsItem>, state: RaceState, onUpdated: Runnable) {
        this.state = state

        // Places a transition entry between every pair of consecutive stats.
        val adapterList = buildList<Any> {
            // For stats [A, B, C] the list becomes A, T(A.end, B.start), B, T(B.end, C.start), C.
            // With a single stat the loop never runs and only that stat is added.
            val iterator = items.iterator()
            if (iterator.hasNext()) {
                var previous = iterator.next()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // The first stat is added only on the first pass, while the list is still
                    // empty. Later passes add just the transition and the new stat, because
                    // previous was already added as the prior item.
                    if (isEmpty()) {
                        add(previous)
                    }
                    add(MultiSportStatsTransition(previous.end, item.start))
                    add(item)

                    previous = item
                }
                if (isEmpty()) {
                    add(previous)
                }
            }
        }

        // For n stats the list holds 2n − 1 entries, so 3 stats give 5, and an empty items list
        // submits an empty list.
        differ.submitList(adapterList, onUpdated)
    }
}
