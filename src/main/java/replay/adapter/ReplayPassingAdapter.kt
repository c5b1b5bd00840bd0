/*
 * Binds ReplayPassing items to rows showing a participant's name, initials, photo and a progress
 * or distance readout. Each bind picks a color, cancels the holder's previous job and resets it,
 * and fills the views. It then launches a coroutine through the holder's lifecycleOwner to update
 * progress or distance. Each job is tracked twice: as the holder's imageJob, cancelled on rebind
 * or recycle, and in the adapter's jobs list, cancelled when the adapter is detached. The distance
 * field is read at bind time, so a new value reaches a row only when that row is bound again.
 */
package replay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.impl.utils.executor.h_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.route.map.DistanceListener
import coil.load
import com.davemorrissey.labs.subscaleview.R
import databinding.ReplayPagerItemParticipantBinding
import extensions.launchWithLifecycle
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.ReplayPassing
import profile.ProfileState
import replay.holder.ReplayPassingViewHolder

class ReplayPassingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val selectedParticipantId: Long,
    private val selectedColor: Int,
    private val colorMapping: LinkedHashMap<Long, Int>,
    private val onDistanceUpdate: DistanceListener
) : ListAdapter<ReplayPassing, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Cancels the given job when it is not null; each view holder receives this as its cancel
     * callback.
     */
    private val imageLoadJobs: (Job?) -> Unit = { it?.cancel() }
    val jobs = mutableListOf<Job>()

    var distance = 1.0

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ReplayPassing>() {
            // Rows are matched by participantId, so a new passing for the same participant updates
            // the existing row instead of inserting a new one.
            override fun areItemsTheSame(oldItem: ReplayPassing, newItem: ReplayPassing): Boolean =
                oldItem.participantId == newItem.participantId

            override fun areContentsTheSame(oldItem: ReplayPassing, newItem: ReplayPassing): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReplayPassingViewHolder(
            ReplayPagerItemParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            lifecycleOwner,
            onDistanceUpdate,
            { job: Job? -> imageLoadJobs(job) }
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val passing = getItem(position)

        if (holder is ReplayPassingViewHolder) {
            val owner = holder.lifecycleOwner
            // For example, with selectedParticipantId 7, participant 7 gets selectedColor even if
            // colorMapping also holds 7, and participant 9 missing from colorMapping gets
            // Color.BLACK.
            val color = passing.participantId.let {
                if (it == selectedParticipantId)
                    selectedColor
                else
                    colorMapping[it] ?: Color.BLACK
            }
            // Copied into a local so the launched coroutine keeps the bind-time value even if
            // distance is changed later.
            val scale = distance

            // The old job is cancelled before reset so that work started for the previous item
            // cannot write into the row after it is rebound.
            holder.imageJob?.cancel()
            holder.reset()

            val binding = holder.binding
            binding.participantProgress.setFinishedStrokeColor(color)
            binding.followButton.setProfileState(ProfileState.FOLLOW)
            binding.followButton.setColor(h_2.w(holder.itemView.context, R.attr.colorPrimary, 0))
            binding.initials.text = passing.initials
            binding.name.text = passing.name

            val imageUrl = passing.imageUrl
            // A null URL skips loading. An empty URL is still passed to load, yet the check below
            // keeps the initials visible.
            if (imageUrl != null) {
                binding.image.load(imageUrl)
            }
            // Initials are only shown when there is no image
            binding.initials.visibility =
                if (imageUrl != null && imageUrl.isNotEmpty()) View.GONE else View.VISIBLE

            // Jobs that have finished or were cancelled no longer need to be kept.
            jobs.removeAll { it.isCompleted || it.isCancelled }

            // Branches follow the declaration order of TimingLoopType
            when (passing.timingLoopType.ordinal) {
                // Progress and distance jobs are stored as imageJob, so onViewRecycled cancels them.
                // Any ordinal above 2 throws.
                0, 2 -> {
                    val job = owner.launchWithLifecycle(Lifecycle.State.RESUMED) {
                        holder.updateProgress(passing, scale)
                    }
                    jobs.add(job)
                    holder.imageJob = job
                }
                1 -> {
                    val job = owner.launchWithLifecycle(Lifecycle.State.RESUMED) {
                        holder.updateDistance(passing, scale)
                    }
                    jobs.add(job)
                    holder.imageJob = job
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Finished and cancelled jobs are pruned on each bind; the remaining jobs are
        // cancelled here.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

    /**
     * Recycling cancels only the holder's job. Its entry stays in jobs until a later bind prunes
     * it or detaching clears the list.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ReplayPassingViewHolder)
            holder.imageJob?.cancel()
    }
}
