package errors

/** Failing on saved state that lacks a value. */
object StateErrors {
    /** Throws: the saved state has no value under [key]. */
    @JvmStatic
    fun missingKey(key: String): Nothing = throw IllegalStateException("Saved state has no value under \"$key\"")
}
