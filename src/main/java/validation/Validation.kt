package validation

/**
 * Argument checks used while the application starts.
 */
object Validation {

    /**
     * Returns [value] when it holds at least one character; otherwise throws
     * IllegalArgumentException naming [name].
     */
    @JvmStatic
    fun requireNotNullOrEmpty(value: String?, name: String): String {
        if (value.isNullOrEmpty()) {
            throw IllegalArgumentException("Argument '$name' cannot be null or empty")
        }
        return value
    }
}
