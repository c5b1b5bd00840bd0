/*
 * Shows a list of participants that can end with a "load_next" marker or an "empty" placeholder.
 * It mixes Compose rows, classic view rows and placeholder rows through view types.
 * submitParticipants builds the list with participants first and then at most one marker string.
 * getItemViewType maps each item to a type, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it. A classic row for a race in progress starts a lifecycle-bound job.
 * That job is kept both on its holder and in collectionJobs, cancelled on rebind or recycle, and
 * all jobs are cancelled when the adapter leaves its RecyclerView.
 */
package app.participants

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.i0_2
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.actions.ParticipantStateUpdate
import app.viewlookup.ViewLookup
import app.commit.CommitCallback
import app.compose.ComposableContent
import widgets.ComposeLambda
import app.emptystate.EmptyStateViewHolder
import app.eventpages.ActionHandler
import formatting.DurationFormatter
import app.jobs.CoroutineJob
import app.lambdas.EmptyLambda
import app.layouts.ContentBinding
import app.layouts.ParticipantItemBinding
import app.noop.NoOpLambda
import app.placeholders.EmptyStateFactory
import app.profile.setup.ProfileSetupTask
import app.diff.DiffCallback
import app.submit.SubmitCallback
import app.ui.holder.EmptyViewHolder
import app.layout.ViewInflater
import coil3.load
import com.github.lzyzsd.circleprogress.DonutProgress
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.components.EventProfileStateButton
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport

/**
 * isCompact picks the classic view row over the Compose row for participants. showEmptyState lets
 * an empty submission show the "empty" placeholder. onLoadNext is called when an EmptyViewHolder
 * row is bound.
 */
class ParticipantListAdapter(
    val lifecycleOwner: i0_2,
    val isCompact: Boolean = false,
    val showEmptyState: Boolean = false,
    val onItemClick: (Participant) -> Unit = EmptyLambda(8),
    val onLoadNext: () -> Unit = NoOpLambda(3),
    val onRetry: () -> Unit = NoOpLambda(3),
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Holds each job started for in-race rows so that all of them can be cancelled together on
     * detach. Entries are removed only there.
     */
    val collectionJobs = ArrayList<CoroutineJob>()

    /**
     * Participants map to 1 in compact mode and to 0 otherwise. The markers "load_next" and
     * "empty" map to 2 and 3, and any other item falls back to 0. In compact mode, for example,
     * [p1, p2, "load_next"] gives types 1, 1, 2.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is Participant -> {
                if (isCompact) {
                    1
                } else {
                    0
                }
            }

            is String -> {
                if (item == "load_next") {
                    2
                } else if (item == "empty") {
                    3
                } else {
                    0 // Default case
                }
            }

            else -> 0 // Default case
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is ParticipantComposeViewHolder -> {
                // The Compose path sets fresh content on every bind and passes the participant and
                // the holder into the content lambda.
                val participant = getItem(position) as Participant
                holder.composeView.setContent(
                    ComposableContent(
                        ComposeLambda(17, participant, holder),
                        true,
                        1322798609
                    )
                )
            }

            is ParticipantViewHolder -> {
                val b = holder.binding
                val participant = item as Participant

                // Only the last row hides its divider.
                val isLast = position == currentList.lastIndex

                val profile = participant.profile

                // A reused holder can still carry the job and image of its earlier participant.
                // Both are cleared before anything new is shown, so the old job cannot go on
                // updating this row.
                holder.job?.cancel(null)
                holder.clearImage()

                val followButton = b.followButton as EventProfileStateButton
                val sportChip = b.sport as SportChip
                val bBind = b.initials as TextView
                val bEvent = b.eventName

                // State
                followButton.setProfileState(participant)
                (b.followButton as EventProfileStateButton).setLoading(false)

                // Event name
                val event = participant.event
                bEvent.text = event?.name
                // The event name line is hidden when the participant has no event.
                bEvent.visibility = if (event != null) View.VISIBLE else View.GONE

                // Image
                profile?.imageUrl?.let { imageUrl ->
                    b.image.load(imageUrl)
                }

                // Initials
                bBind.text = participant.initials()
                // Initials show only when there is no image URL, so they do not sit over a loaded
                // picture.
                bBind.visibility = if (profile?.imageUrl != null) View.GONE else View.VISIBLE

                // Divider
                b.divider.visibility = if (isLast) View.GONE else View.VISIBLE

                // Name
                (b.name as TextView).text = participant.name()

                // Sport chip
                val sport = participant.race?.sport ?: Sport.UNKNOWN
                // A missing race and an UNKNOWN sport both hide the chip, and neither sets a sport
                // on it.
                if (sport != Sport.UNKNOWN) {
                    sportChip.setSport(sport)
                }
                sportChip.visibility =
                    if (sport != Sport.UNKNOWN) View.VISIBLE else View.GONE

                // Progress
                when (participant.state.raceState) {
                    // Before or after the race the progress does not move, so it is set once from
                    // the stats.
                    RaceState.BEFORE, RaceState.AFTER -> {
                        (b.progress as DonutProgress).setProgress(participant.stats().progress())
                    }

                    // During the race, an update is launched with the holder's lifecycle owner and
                    // the RESUMED state. The returned job is kept in two places so that recycling
                    // and detaching can each cancel it.
                    RaceState.DURING -> {
                        val job = DurationFormatter.launchOnLifecycle(
                            holder.lifecycleOwner,
                            Lifecycle.State.RESUMED,
                            ParticipantStateUpdate(9, holder, participant, null)
                        )
                        collectionJobs.add(job)
                        holder.job = job
                    }
                }
            }

            is EmptyViewHolder -> {
                // onLoadNext runs each time such a row is bound.
                onLoadNext()
            }
        }
    }

    /**
     * Type 0 builds a Compose row, 1 an inflated classic row, and 3 the empty-state holder. Any
     * other type, including 2, gets the factory placeholder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                ParticipantComposeViewHolder(
                    ComposeView(viewGroup.context),
                    onItemClick,
                )
            }

            1 -> {
                // missingId follows each lookup in turn, so the exception names the first absent
                // view. If background is found but divider is not, it names R.id.divider.
                val onClickEvent = ActionHandler(13, this)
                val lifecycleOwner = this.lifecycleOwner
                val view = ViewInflater.inflate(viewGroup, R.layout.item_participant_global, viewGroup, false)
                var missingId = R.id.background
                val background = ViewLookup.findChild(R.id.background, view) as FrameLayout?
                if (background != null) {
                    missingId = R.id.divider
                    val divider = ViewLookup.findChild(R.id.divider, view)
                    if (divider != null) {
                        missingId = R.id.eventName
                        val eventName = ViewLookup.findChild(R.id.eventName, view) as TextView?
                        if (eventName != null) {
                            missingId = R.id.followButton
                            val followButton =
                                ViewLookup.findChild(R.id.followButton, view) as EventProfileStateButton?
                            if (followButton != null) {
                                missingId = R.id.foreground
                                // foreground and imageContainer are only checked for presence; the
                                // binding does not receive them.
                                if ((ViewLookup.findChild(R.id.foreground, view) as ConstraintLayout?) != null) {
                                    missingId = com.davemorrissey.labs.subscaleview.R.id.image
                                    val image = ViewLookup.findChild(
                                        com.davemorrissey.labs.subscaleview.R.id.image,
                                        view
                                    ) as ImageView?
                                    if (image != null) {
                                        missingId = R.id.imageContainer
                                        if ((ViewLookup.findChild(R.id.imageContainer, view) as CardView?) != null) {
                                            missingId = R.id.initials
                                            val initials = ViewLookup.findChild(R.id.initials, view) as TextView?
                                            if (initials != null) {
                                                missingId = R.id.name
                                                val name = ViewLookup.findChild(R.id.name, view) as TextView?
                                                if (name != null) {
                                                    missingId = R.id.progress
                                                    val progress =
                                                        ViewLookup.findChild(R.id.progress, view) as DonutProgress?
                                                    if (progress != null) {
                                                        missingId = R.id.sport
                                                        val sport = ViewLookup.findChild(R.id.sport, view) as SportChip?
                                                        if (sport != null) {
                                                            // The root is cast without a check, so the layout
                                                            // needs a FrameLayout root.
                                                            val root = view as FrameLayout
                                                            val binding = ParticipantItemBinding(
                                                                root, background, divider, eventName, followButton,
                                                                image, initials, name, progress, sport
                                                            )
                                                            return ParticipantViewHolder(
                                                                binding,
                                                                lifecycleOwner,
                                                                onClickEvent
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".concat(view.resources.getResourceName(missingId))
                )
            }

            3 -> {
                val onAction = ProfileSetupTask(18, this)
                val binding = ContentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup)
                EmptyStateViewHolder(binding, onAction)
            }

            else -> {
                EmptyStateFactory.create(viewGroup)
            }
        }
    }

    /**
     * Cancels every job gathered from binds and empties the list, so no row update outlives the
     * adapter's attachment.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        collectionJobs.forEach { it.cancel(null) }
        collectionJobs.clear()
    }

    /**
     * Cancels only this holder's job. The job stays in collectionJobs until the adapter is
     * detached.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ParticipantViewHolder) {
            viewHolder.job?.cancel(null)
        }
    }

    companion object {
        val DIFF_CALLBACK = DiffCallback<Any>(29)

        /**
         * With no participants, showEmptyState false and hasMore true, the list is just
         * ["load_next"]. With two participants and hasMore true, it is [p1, p2, "load_next"].
         */
        fun submitParticipants(
            adapter: ParticipantListAdapter,
            list: List<Participant>,
            hasMore: Boolean = false,
            onCommitted: SubmitCallback? = null,
        ) {
            val items = mutableListOf<Any>()

            items.addAll(list)
            // The empty marker wins, so an empty list with showEmptyState never also gets
            // "load_next".
            if (items.size == 0 && adapter.showEmptyState) {
                items.add("empty")
            } else if (hasMore) {
                items.add("load_next")
            }

            // toList hands over a copy, so the differ's list is separate from items. The commit
            // callback receives onCommitted and the adapter.
            adapter.submitList(items.toList(), CommitCallback(21, onCommitted, adapter))
        }
    }
}
