package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** Which time a ranking orders by: the chip time, the race time or the gun time. */
enum class TimingType {
    @Json(name = "chiptime")
    CHIPTIME,

    @Json(name = "racetime")
    RACETIME,

    @Json(name = "guntime")
    GUNTIME
}
