package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/** A news article of an event. A button, when set, links to buttonUrl. */
data class Article(
    val id: Long,
    val title: String,
    val type: ArticleType = ArticleType.GENERAL,
    val text: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val date: ZonedDateTime? = null,
    @Json(name = "button_text") val buttonText: String = "",
    @Json(name = "button_url") val buttonUrl: String? = null,
)
