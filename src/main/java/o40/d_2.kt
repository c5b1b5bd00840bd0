package o40

/** The key of a type parameter's scope: the type parameter [b] and its name [c]. */
class d_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
)
