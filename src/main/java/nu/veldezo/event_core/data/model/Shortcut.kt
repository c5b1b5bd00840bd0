package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/**
 * A shortcut page of an event. The API nests its texts and button in "fields"; the response
 * converter lifts them to the top level.
 */
data class Shortcut(
    val id: Long,
    val name: String = "",
    val subtitle: String = "",
    val description: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "button_url") val buttonUrl: String? = null,
    val icon: Icon? = null,
) {
    val btnText: String?
        get() = buttonText

    val btnUrl: String?
        get() = buttonUrl

    /** The title shown on the page, the same as name. */
    val title: String
        get() = name

    /** The link that the detail button opens, the same as buttonUrl. */
    val detailUrl: String?
        get() = buttonUrl

    /** The detail button's label, the same as buttonText. */
    val label: String?
        get() = buttonText
}
