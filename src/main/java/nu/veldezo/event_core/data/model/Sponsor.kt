package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** A sponsor or partner of an event: its name, logo and link. */
data class Sponsor(
    @JvmField val id: Long?,
    val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val url: String? = null,
) {
    /** The logo, the same as imageUrl. */
    val logo: String?
        get() = imageUrl
}
