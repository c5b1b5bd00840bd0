package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** Whether results count from the gun or from each participant's own chip start. */
enum class RaceStartType {
    @Json(name = "guntime")
    GUNTIME,

    @Json(name = "chiptime")
    CHIPTIME
}
