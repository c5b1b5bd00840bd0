package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** A participant's splits in one sport of a race; extraSplits are the transitions and totals around them. */
data class SportSplits(
    val sport: Sport = Sport.UNKNOWN,
    val splits: List<Split> = emptyList(),
    @Json(name = "extra_splits") val extraSplits: List<Split> = emptyList(),
)
