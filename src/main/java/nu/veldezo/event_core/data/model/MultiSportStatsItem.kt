package nu.veldezo.event_core.data.model

import java.time.Duration
import java.time.ZonedDateTime

/**
 * One sport's leg of a participant in a multi-sport race: from start to end (end null while the
 * leg is under way), over distance metres.
 */
data class MultiSportStatsItem(
    val sport: Sport,
    val distance: Double,
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
) {
    /** Time of the leg, up to now while it is under way; zero before it starts. */
    fun duration(now: ZonedDateTime = ZonedDateTime.now()): Duration {
        val from = start ?: return Duration.ZERO
        val to = end ?: now
        return if (to.isBefore(from)) Duration.ZERO else Duration.between(from, to)
    }

    /** The leg's time as h:mm:ss. */
    fun formattedDuration(): String = formatElapsed(duration())

    fun formattedValue(): String = formattedDuration()
}

/** The transition between two legs: from the end of one to the start of the next. */
data class MultiSportStatsTransition(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
) {
    fun duration(now: ZonedDateTime = ZonedDateTime.now()): Duration {
        val from = start ?: return Duration.ZERO
        val to = end ?: now
        return if (to.isBefore(from)) Duration.ZERO else Duration.between(from, to)
    }

    fun formattedDuration(): String = formatElapsed(duration())
}

internal fun formatElapsed(duration: Duration): String {
    val s = duration.seconds.coerceAtLeast(0)
    return String.format("%d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60)
}
