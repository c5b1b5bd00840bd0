package model

/** Identifies a stored image: what it shows (for example "USER_PROFILE") and whose it is. */
data class ImageKey(
    val type: String,
    val id: String,
) {
    /** A key for a numeric owner id (a user's, a show's ...). */
    constructor(type: String, id: Long) : this(type, id.toString())

    /** The kind of image the key's type names (which decides where the image is fetched from). */
    fun category(): ImageCategory = ImageCategory.of(type)
}
