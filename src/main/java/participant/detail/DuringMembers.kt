package participant.detail

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import app.participants.AdapterDiffer
import app.race.MultiSportStatsAdapter
import app.ui.stats.ParticipantStatsAdapter
import formatting.DurationFormatter
import model.ParticipantStats
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.databinding.ParticipantDetailDuringBinding
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import participant.detail.support.ParticipantDetailViewModel
import java.time.Duration
import java.time.ZoneId
import java.time.format.DateTimeFormatter

// Members of the participant detail's "during the race" screen under the names its callbacks read.

/** The screen's views. */
internal fun ParticipantDetailDuringFragment.getBinding20(): ParticipantDetailDuringBinding = binding

/** The screen's view model. */
internal fun ParticipantDetailDuringFragment.getViewModel(): ParticipantDetailViewModel = viewModel

/** The list differ of the statistics list: [AdapterDiffer.b] shows a new list. */
internal val ParticipantStatsAdapter.d: AdapterDiffer
    get() = AdapterDiffer(this)

/** Shows the sports in [passings] as sports of a race in [state]; [onUpdated] runs once they are shown. */
internal fun MultiSportStatsAdapter.submit(passings: List<*>, state: RaceState, onUpdated: Runnable) =
    submitStats(passings.filterIsInstance<MultiSportStatsItem>(), state, onUpdated)

/** Whether others may send the participant cheers (the fan hub is on for the participant). */
internal val Participant.cheersEnabled: Boolean?
    get() = mibenixEnabled

/** The distance covered, [distance] metres when given, else that of these stats, in the unit of the settings. */
internal fun ParticipantStats.formatDistance(context: Context, distance: Double?): String =
    DurationFormatter.formatDistance(distance ?: this.distance, context)

/**
 * The time of day at which the participant will finish at the pace so far (HH:mm), or a dash while no race time,
 * distance or race length is known.
 */
internal fun ParticipantStats.formatExpectedFinishTime(): String {
    val elapsed = elapsed
    val total = (participant.race?.distance ?: participant.race_distance) * 1000.0
    if (elapsed == null || elapsed.isZero || distance <= 0.0 || total <= 0.0) return "-"
    val expected = Duration.ofMillis((elapsed.toMillis() * (total / distance)).toLong())
    return participant.start.plus(expected).format(DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()))
}

/** Shows [content], composable content held as a lambda object, in this view. */
internal fun ComposeView.setContent(content: ComposableLambda) {
    setContent { content.invoke(currentComposer, 0) }
}
