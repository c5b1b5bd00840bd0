/*
 * The kinds of news article, read by Moshi from their JSON names.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

enum class ArticleType {
    /**
     * Article.type defaults to this kind.
     */
    @Json(name = "general")
    GENERAL,

    @Json(name = "featured")
    FEATURED
}
