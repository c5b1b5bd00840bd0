package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** Kind of a timing point on the course. */
enum class TimingLoopType {
    @Json(name = "start")
    START,

    @Json(name = "split")
    SPLIT,

    @Json(name = "finish")
    FINISH
}
