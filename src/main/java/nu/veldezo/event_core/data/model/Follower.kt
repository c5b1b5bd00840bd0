package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json

/** A profile that follows the user's profile. */
data class Follower(
    val id: Long,
    val nickname: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
) {
    /** The nickname, else first and last name; empty for an anonymous follower. */
    fun displayName(): String =
        nickname?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(firstName, lastName).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
}
