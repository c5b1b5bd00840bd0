/*
 * Adapter for a paged participant ranking, where the list mixes Participant objects with string
 * markers for load-previous, load-next and empty rows. submitParticipants builds that mixed list,
 * and getItemViewType maps each entry to a view type. onCreateViewHolder and onBindViewHolder then
 * create and fill the matching holder. Participant rows whose race is in progress get a ticker job
 * tied to the lifecycle owner. These jobs are tracked in jobs, cancelled when a holder is rebound
 * or recycled, and all cancelled when the adapter leaves its RecyclerView. Binding a placeholder
 * or empty-state holder calls a load callback.
 */
package app.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.camera.core.impl.utils.executor.h_2
import androidx.fragment.app.i0_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.dispatch.CallbackDispatcher
import app.base.BaseListAdapter
import app.base.ViewHolderBase
import app.callbacks.AdapterCallback
import app.compare.ParticipantLambda
import app.diff.ItemDiffCallback
import formatting.DurationFormatter
import app.functions.OneArgFunction
import app.functions.Supplier2
import app.image.DefaultImageLoader
import app.image.ImageLoaderFactory
import app.image.request.ImageRequestBuilder
import app.image.request.ImageRequestTargets
import kotlinx.coroutines.Job
import selection.EventSelection
import app.loading.LoadingHolders
import app.participants.EmptyStateViewHolder
import app.close.jobs.ParticipantViewHolder
import app.close.jobs.SuspendTask
import app.placeholders.CardBinding
import app.placeholders.ContentBinding
import app.ui.holder.EmptyViewHolder
import app.ui.holder.PlaceholderViewHolder
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.databinding.ItemParticipantRankingBinding
import nu.veldezo.event_core.global.Feature

class RankingParticipantsAdapter(
    val lifecycleOwner: i0_2,
    val onParticipantClick: OneArgFunction,
    val onLoadPrevious: Supplier2,
    val onLoadNext: Supplier2,
    val onLoadMore: Supplier2
) : BaseListAdapter<Any>(DIFF_CALLBACK) {
    /**
     * Starts at -1; a row is highlighted only when its participant id equals this value.
     */
    var selectedParticipantId = -1L
    /**
     * Ticker jobs launched for running races, kept here so they can all be cancelled on detach.
     */
    val jobs = ArrayList<Job>()
    /**
     * Passed into each participant's ticker task or bind call at bind time, so rows bound before a
     * change keep the old value until they are rebound.
     */
    var raceState: RaceState? = null
    /**
     * Always true, so submitParticipants adds the empty marker whenever the list would otherwise
     * have no entries.
     */
    val showEmptyState = true

    // 0: participant, 1: load previous, 2: load next, 3: empty
    override fun getItemViewType(position: Int): Int {
        // Strings that match no marker fall to type 0, as do objects that are neither Participant
        // nor String.
        return when (val item = getItem(position)) {
            is Participant -> 0
            is String -> when (item) {
                "empty" -> 3
                "load_previous" -> 1
                "load_next" -> 2
                else -> 0
            }

            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        return when (viewType) {
            0 -> {
                ParticipantViewHolder(
                    ItemParticipantRankingBinding.bind(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.item_participant_ranking,
                            parent,
                            false
                        )
                    ),
                    lifecycleOwner,
                    CallbackDispatcher(4, this)
                )
            }

            1 -> {
                val binding = CardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                (binding.progress as ProgressBar).indeterminateTintList = EventSelection.accentColorStateList()
                PlaceholderViewHolder(binding.root as FrameLayout)
            }

            3 -> {
                EmptyStateViewHolder(
                    ContentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    AdapterCallback(2, this)
                )
            }

            else -> LoadingHolders.create(parent)
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = getItem(position)

        if (holder is ParticipantViewHolder) {
            val selection = selectedParticipantId
            val participant = item as Participant
            val raceState = raceState
            val isLast = position == differ.currentList.lastIndex
            val participantProfile = participant.profile

            // Cancelling the previous ticker and clearing the image first keeps a reused holder
            // from showing the last participant's time or avatar.
            holder.job?.cancel(null)
            holder.clearImage()
            with(holder.binding) {
                DurationFormatter.applyFeatures(
                    profileStateButton,
                    arrayOf(Feature.LIVE_TRACKING),
                    true,
                    ParticipantLambda(participant, 1)
                )
                name.setTextColor(
                    if (participant.id == selection) {
                        EventSelection.accentColor()
                    } else {
                        h_2.v(SubscaleR.attr.titleTextColor, name)
                    }
                )

                // An avatar request is built only when the profile has a URL, and the loader
                // delivers it into the avatar view.
                participantProfile?.avatarUrl?.let {
                    val context = avatar.context
                    val loader = ImageLoaderFactory.get(context)
                    val request = ImageRequestBuilder(avatar.context)
                    request.data = it
                    ImageRequestTargets.into(request, avatar)
                    val imageRequest = request.build()
                    (loader as DefaultImageLoader).enqueue(imageRequest)
                }

                initials.text = participant.initials()
                // Initials and avatar exclude each other: initials show only when there is no
                // avatar URL.
                initials.visibility = if (participantProfile?.avatarUrl == null) View.VISIBLE else View.GONE

                subtitle.text = participant.subtitle()

                val participantRaceState = participant.race.raceState
                when (participantRaceState) {
                    RaceState.DURING -> {
                        // The ticker is launched through DurationFormatter.launchWhile with the
                        // holder's lifecycle owner and the RESUMED state. Its job is stored on the
                        // holder so the next bind or recycle can cancel it.
                        val tickerJob =
                            DurationFormatter.launchWhile(
                                holder.lifecycleOwner,
                                Lifecycle.State.RESUMED,
                                SuspendTask(holder, participant, raceState, null, 0)
                            )

                        // Finished and cancelled tickers no longer need to be kept.
                        jobs.removeAll { it.isCompleted || it.isCancelled }
                        jobs.add(tickerJob)

                        holder.job = tickerJob
                    }

                    RaceState.BEFORE, RaceState.AFTER -> {
                        // Races that have not started or have already finished are bound once,
                        // with no ticker.
                        holder.bindParticipant(participant, raceState)
                    }
                }

                // The divider is hidden on the last row: of five rows, only position 4 has none.
                divider.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        } else {
            if (holder is PlaceholderViewHolder) {
                // Binding a placeholder holder triggers loading of the previous page.
                onLoadPrevious.compute()
            } else {
                if (holder is EmptyViewHolder) {
                    // Binding an EmptyViewHolder calls onLoadNext.
                    onLoadNext.compute()
                }
            }
        }
    }

    override fun onViewRecycled(holder: ViewHolderBase) {
        if (holder is ParticipantViewHolder) {
            // The cancelled job leaves jobs when the next ticker is added.
            holder.job?.cancel(null)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancels every tracked ticker so none keeps running once the list is gone; clearing then
        // drops the references.
        jobs.forEach { it.cancel(null) }
        jobs.clear()
    }

    fun submitParticipants(items: List<Participant>, showPrevious: Boolean, showNext: Boolean) {
        // Order is an optional load_previous marker, then the participants, then either empty or
        // load_next. With no previous, no items and showNext true, the result is ["empty"]. With
        // showPrevious true and no items, size is 1, so load_next follows when showNext is set.
        val list = buildList<Any> {
            if (showPrevious) {
                add("load_previous")
            }

            addAll(items)

            // The empty item is only shown when nothing else is in the list
            if (size == 0 && showEmptyState) {
                add("empty")
            } else if (showNext) {
                add("load_next")
            }
        }

        submitList(list)
    }

    companion object {
        /**
         * Shared diff callback handed to BaseListAdapter.
         */
        val DIFF_CALLBACK = ItemDiffCallback(2)
    }
}
