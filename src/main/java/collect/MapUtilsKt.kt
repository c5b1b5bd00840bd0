package collect

/** Kotlin's map builders. */
object MapUtilsKt {
    /** A read-only map holding the one entry [pair]. */
    @JvmStatic
    fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
