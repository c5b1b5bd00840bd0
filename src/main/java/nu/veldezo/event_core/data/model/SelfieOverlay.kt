package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A frame for selfies. A dynamic overlay also draws the participant's race data over the image.
 */
data class SelfieOverlay(
    @JvmField val id: Long,
    val name: String = "",
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "is_dynamic") val isDynamic: Boolean = false,
)
