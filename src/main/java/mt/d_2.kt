package mt

/**
 * The image transformation of a storage download (width, height, resize mode, quality, format):
 * a transformation block fills it. [a] gives the query string of the transformation that the
 * current thread made last (empty when it sets nothing, then the object is served unchanged).
 */
class d_2 {
    private val parameters = LinkedHashMap<String, String>()

    init {
        latest.set(this)
    }

    /** Sets the width in pixels. */
    fun width(value: Int) { parameters["width"] = value.toString() }

    /** Sets the height in pixels. */
    fun height(value: Int) { parameters["height"] = value.toString() }

    /** Sets how the image is fitted (cover, contain, fill). */
    fun resize(mode: String) { parameters["resize"] = mode }

    /** Sets the quality, 20 to 100. */
    fun quality(value: Int) { parameters["quality"] = value.toString() }

    /** Sets the format of the served image (origin keeps it). */
    fun format(value: String) { parameters["format"] = value }

    /** The transformation as a query string (name=value pairs joined by &). */
    fun queryString(): String = parameters.entries.joinToString("&") { "${it.key}=${it.value}" }

    companion object {
        private val latest = ThreadLocal<d_2?>()

        /** The query string of the transformation that this thread made last. */
        @JvmStatic
        fun a(): String = latest.get()?.queryString() ?: ""
    }
}
