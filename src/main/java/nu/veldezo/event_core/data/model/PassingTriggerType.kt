package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * What moves a participant along the route on the tracking map: the timeline of passings, the
 * distance covered, or both. Unknown values read as TIMELINE.
 */
enum class PassingTriggerType {
    @Json(name = "timeline")
    TIMELINE,

    @Json(name = "distance")
    DISTANCE,

    @Json(name = "mixed")
    MIXED
}
