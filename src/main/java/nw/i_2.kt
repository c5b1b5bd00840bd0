package nw

/**
 * An annotation that is resolved when first read: [a] resolves the annotation entry [b], and the
 * resolved result gives the annotation through [Resolved.p].
 */
class i_2(
    @JvmField val a: Resolver,
    @JvmField val b: Any?,
) {
    /** Resolves annotation entries. */
    fun interface Resolver {
        fun j(entry: Any?): Resolved
    }

    /** A resolved annotation entry; [p] gives the annotation. */
    fun interface Resolved {
        fun p(): Any?
    }
}
