package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** The branded app an event belongs to, as the event JSON names it. */
data class Application(
    val id: Long,
    val name: String? = null,
    @Json(name = "store_url") val storeUrl: String? = null,
)
