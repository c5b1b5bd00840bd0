package unit

/** Two values packed in a Long each. */
object PackedValues {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = first == second
}
