package collect

/** Kotlin's empty map. */
object EmptyMapHolder {
    @JvmField
    val instance: Map<Any?, Nothing> = emptyMap()
}
