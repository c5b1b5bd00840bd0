package reading

/**
 * What a read gave: [empty] when there was nothing to read (the default result), otherwise
 * the [value] that was read.
 */
class ReadResult(@JvmField val empty: Boolean, @JvmField val value: Int = 0) {

    /** Whether something was read. */
    fun isPresent(): Boolean = !empty

    /** The value read (0 when nothing was). */
    fun intValue(): Int = if (empty) 0 else value
}
