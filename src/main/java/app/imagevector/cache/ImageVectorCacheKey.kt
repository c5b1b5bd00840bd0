package app.imagevector.cache

/**
 * Image vector entry with its configuration flags
 */
data class ImageVectorCacheKey(
    val imageVector: h4.f_2,
    val configFlags: Int,
) {
    /**
     * The text says ImageVectorEntry, but equality and hash still come from both fields.
     */
    override fun toString(): String =
        "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
