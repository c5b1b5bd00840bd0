package model

import android.content.Context
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale

/**
 * A participant's figures at one moment: race time, distance covered (metres) and the share of
 * the race done.
 */
data class ParticipantStats(
    val participant: Participant,
    val elapsed: Duration?,
    val distance: Double,
) {
    /** The participant, as the list comparators read it. */
    @JvmField
    val point: Participant = participant

    /** Share of the race done, 0 to 100. */
    val progress: Int
        get() {
            if (participant.state == ParticipantState.FINISHED) return 100
            val total = (participant.race?.distance ?: participant.race_distance) * 1000.0
            if (total <= 0.0) return 0
            return ((distance / total) * 100.0).toInt().coerceIn(0, 100)
        }

    fun progress(): Int = progress

    /** The race time as h:mm:ss, empty before the start. */
    @Suppress("UNUSED_PARAMETER")
    fun primaryValue(context: Context, now: ZonedDateTime?): String = format(this)

    /** The distance covered, in kilometres with one decimal. */
    @Suppress("UNUSED_PARAMETER")
    fun secondaryValue(context: Context): String =
        String.format(Locale.getDefault(), "%.1f km", distance / 1000.0)

    /** Race time and distance on one line. */
    fun label(context: Context, now: ZonedDateTime?): String =
        listOf(primaryValue(context, now), secondaryValue(context)).filter { it.isNotEmpty() }.joinToString(" · ")

    companion object {
        /** The stats' race time as h:mm:ss, empty without one. */
        @JvmStatic
        fun format(stats: ParticipantStats): String {
            val s = stats.elapsed?.seconds ?: return ""
            return String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
        }
    }
}
