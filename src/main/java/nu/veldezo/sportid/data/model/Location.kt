package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json

/**
 * A location (a venue or club) whose picture the image screen can replace, as the location API
 * answers an update: its id, name and the address of its current image.
 */
data class Location(
    val id: Long,
    val name: String? = null,
    @Json(name = "image") val imageUrl: String? = null,
)
