package nu.veldezo.event_core.data.model

import androidx.annotation.DrawableRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import com.squareup.moshi.Json

/**
 * Icons the API names for links and points of interest. Unknown names read as null (see the
 * enum adapter in the injection setup), so every reader falls back, usually to GENERAL_SOCIAL.
 */
enum class Icon(@DrawableRes val imageRes: Int) {
    @Json(name = "general_social")
    GENERAL_SOCIAL(R.drawable.ic_social_general),

    @Json(name = "facebook")
    FACEBOOK(R.drawable.ic_social_facebook),

    @Json(name = "instagram")
    INSTAGRAM(R.drawable.ic_social_instagram),

    @Json(name = "twitter")
    TWITTER(R.drawable.ic_social_twitter),

    @Json(name = "youtube")
    YOUTUBE(R.drawable.ic_social_youtube),

    @Json(name = "website")
    WEBSITE(R.drawable.ic_social_website),
}
