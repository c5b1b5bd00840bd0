package collect

/** Kotlin's collection size helper. */
object CollectionSizeKt {
    /** The size of [iterable] when it is a collection, [default] otherwise. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
