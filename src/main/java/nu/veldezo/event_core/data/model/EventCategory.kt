/*
 * Lists the three event groupings, read from the JSON strings today, upcoming and finished.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class EventCategory {
    @Json(name = "today")
    TODAY,

    @Json(name = "upcoming")
    UPCOMING,

    @Json(name = "finished")
    FINISHED
}
