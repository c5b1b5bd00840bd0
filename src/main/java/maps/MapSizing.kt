package maps

/** Sizes of hash maps. */
object MapSizing {

    /** An initial capacity that holds [expectedSize] entries without the map growing. */
    @JvmStatic
    fun capacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> throw IllegalArgumentException("expectedSize cannot be negative but was: $expectedSize")
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
