package replay.holder

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.chart.ReplayUiObserver
import app.route.map.DistanceListener
import databinding.ReplayPagerItemParticipantBinding
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing

/** The "add participant" row of the replay's participant list; a tap runs [bindItemClick]'s action. */
class AddParticipantViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindItemClick(onClick: () -> Any?) {
        itemView.setOnClickListener { onClick() }
    }

    fun bindViewClick(view: View, onClick: () -> Any?) {
        view.setOnClickListener { onClick() }
    }
}

/**
 * A compared participant in the replay's participant list, drawn with Compose in [composeView];
 * [eventId] is the replayed event and [colorProvider] the replay screen's color source.
 */
class ComposeParticipantViewHolder(
    @JvmField val composeView: ComposeView,
    @JvmField val eventId: Long,
    @JvmField val colorProvider: ReplayUiObserver,
) : RecyclerView.ViewHolder(composeView)

/**
 * A compared participant's row: a colored circle with the initials, the name and the start
 * number. [model] is the participant's entry in the comparison.
 */
@Composable
fun ParticipantContent(participant: Participant, model: Any?) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier.size(40.dp).background(Color(colorOf(model)), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = initialsOf(participant), color = Color.White, fontWeight = FontWeight.SemiBold)
        }
        Column {
            Text(text = participant.displayName(), fontWeight = FontWeight.SemiBold)
            participant.start_number?.takeIf { it.isNotBlank() }?.let { Text(text = "#$it") }
        }
    }
}

private fun initialsOf(participant: Participant): String =
    listOf(participant.first_name, participant.last_name)
        .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
        .joinToString("")

/** The color the comparison gave [model] (an object with a color), or gray without one. */
private fun colorOf(model: Any?): Int {
    if (model == null) return DEFAULT_COLOR
    val getter = runCatching { model.javaClass.getMethod("getColor") }.getOrNull() ?: return DEFAULT_COLOR
    return getter.invoke(model) as? Int ?: DEFAULT_COLOR
}

private const val DEFAULT_COLOR = 0xFF9E9E9E.toInt()

/**
 * A page of the full-screen replay's passing pager: one participant's passing, its progress
 * along the course and the distance covered. [onDistanceUpdate] computes the covered distance
 * (metres) of a passing; [onImageJob] gets the jobs that update the page, so that they can be
 * cancelled when the page is recycled.
 */
class ReplayPassingViewHolder(
    @JvmField val binding: ReplayPagerItemParticipantBinding,
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val onDistanceUpdate: DistanceListener,
    @JvmField val onImageJob: (Job?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** The job that updates this page's progress; cancelled on recycle. */
    @JvmField
    var imageJob: Job? = null

    /** Clears what the page showed for its previous passing. */
    fun reset() {
        binding.participantProgress.setProgress(0)
        binding.name.text = ""
        binding.initials.text = ""
    }

    /** Shows how far along the course [passing] is, as a share of [totalDistance] metres. */
    suspend fun updateProgress(passing: ReplayPassing, totalDistance: Double) {
        val covered = coveredDistance(passing)
        val progress = if (totalDistance > 0) (covered / totalDistance * 100).coerceIn(0.0, 100.0) else 0.0
        binding.participantProgress.setProgress(progress.toInt())
    }

    /** Shows the distance [passing] has covered, in kilometres. */
    suspend fun updateDistance(passing: ReplayPassing, totalDistance: Double) {
        val covered = coveredDistance(passing)
        updateProgress(passing, totalDistance)
        binding.participantProgress.setInnerBottomText(String.format(java.util.Locale.getDefault(), "%.1f km", covered / 1000))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun coveredDistance(passing: ReplayPassing): Double {
        val compute = (onDistanceUpdate as Any) as? suspend (ReplayPassing) -> Any?
        val result = compute?.invoke(passing)
        return when (result) {
            is Number -> result.toDouble()
            is Pair<*, *> -> (result.first as? Number)?.toDouble() ?: passing.distance
            else -> passing.distance
        }
    }
}
