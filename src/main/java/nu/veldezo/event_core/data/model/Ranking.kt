package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** A ranking of a race (overall, per category ...), as the rankings table keeps it. */
data class Ranking(
    val id: Long,
    val name: String,
    @Json(name = "race_id") val raceId: Long,
    val status: RankingStatus = RankingStatus.UNOFFICIAL,
    val filterable: Boolean = false,
    @Json(name = "timing_type") val timingType: TimingType = TimingType.CHIPTIME,
)
