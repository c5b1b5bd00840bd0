package app.model

import android.content.Context
import nu.veldezo.event_core.data.model.Participant
import java.time.ZonedDateTime

/**
 * A participant with its progress along the race: distance covered in metres out of the race
 * distance in kilometres, at the time of its last update.
 */
data class ParticipantProgress(
    val participant: Participant,
    val distance: Double = 0.0,
    val lastUpdate: ZonedDateTime? = null,
) {
    /** Progress in percent, 0 to 100. */
    fun progress(): Int {
        val total = (participant.race?.distance ?: participant.race_distance) * 1000.0
        if (total <= 0.0) return 0
        return ((distance / total) * 100.0).toInt().coerceIn(0, 100)
    }

    /** Race time of the participant, up to now while racing; empty before the start. */
    @Suppress("UNUSED_PARAMETER")
    fun timeText(context: Context, now: ZonedDateTime?): String {
        val elapsed = participant.elapsed(now ?: ZonedDateTime.now()) ?: return ""
        val s = elapsed.seconds
        return String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
    }
}
