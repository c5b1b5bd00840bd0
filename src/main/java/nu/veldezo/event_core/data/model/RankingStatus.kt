package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** Whether a ranking's results are final. Unknown values read as UNOFFICIAL. */
enum class RankingStatus {
    @Json(name = "official")
    OFFICIAL,

    @Json(name = "unofficial")
    UNOFFICIAL
}
