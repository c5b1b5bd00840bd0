package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** The header of the explore page: an image with a title and a button. */
data class ExploreHeaderComponent(
    val title: String? = null,
    val subtitle: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "button_action") val buttonAction: ButtonAction? = null,
    val url: String? = null,
)
