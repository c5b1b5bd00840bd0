package model

/** Identifies a stored image: what it shows (for example "USER_PROFILE") and whose it is. */
data class ImageKey(
    val type: String,
    val id: String,
)
