package nu.veldezo.event_core.gps_tracking

import java.time.Duration
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * The last timing loop that the tracking service found the user's participant at: the [loop],
 * when ([time]) and on which [lap] (1 for the first lap). Before the first loop of a session the
 * loop and time are null and the lap is 0.
 */
data class LastGpsPassing(
    val loop: TimingLoop?,
    val time: ZonedDateTime?,
    val lap: Int,
) {
    /**
     * The lap on which a passing of [loop] at [time] falls. The first passing of a session is on
     * lap 1. A loop that lies at or before the last loop on the course starts a new lap, except the
     * same loop again within [REPASS_WINDOW] (the participant still lingers at it); a loop further
     * along stays on the same lap.
     */
    fun nextLap(loop: TimingLoop, time: ZonedDateTime): Int {
        val last = this.loop ?: return 1
        if (last.id == loop.id && isWithinRepassWindow(time)) return lap
        return if (loop.distance <= last.distance) lap + 1 else lap
    }

    /** Whether [time] lies less than [REPASS_WINDOW] after this passing. */
    fun isWithinRepassWindow(time: ZonedDateTime): Boolean {
        val passed = this.time ?: return false
        return Duration.between(passed, time) < REPASS_WINDOW
    }

    companion object {
        /** Passings of one loop closer together than this count once. */
        @JvmField
        val REPASS_WINDOW: Duration = Duration.ofMinutes(5)

        /** The state before the first loop of a session. */
        @JvmField
        val NONE = LastGpsPassing(null, null, 0)
    }
}
