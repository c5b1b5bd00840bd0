package motion

/** Maps packed values from a [source] space to a [target] space. */
interface ValueTransformer {
    val source: Any?
    val target: Any?

    /** [packed], given in [source], as it reads in [target]. */
    fun transform(source: Any?, packed: Long, target: Any?): Long
}
