package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.Duration

/** A participant's splits in one sport of a race; extraSplits are the transitions and totals around them. */
data class SportSplits(
    val sport: Sport = Sport.UNKNOWN,
    val splits: List<Split> = emptyList(),
    @Json(name = "extra_splits") val extraSplits: List<Split> = emptyList(),
) {
    /**
     * The time of the sport: the time at its last timing point (split times run from the sport's
     * start); null before the first one is passed.
     */
    val duration: Duration?
        get() = splits.lastOrNull()?.duration
}
