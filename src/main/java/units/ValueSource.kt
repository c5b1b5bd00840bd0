package units

/** Something that reports its current value in packed (long) form. */
fun interface ValueSource {
    fun packedValue(): Long
}
