package nw

/** The annotations on a declaration or type, in their order; [a] is the empty set of annotations. */
class f_2(@JvmField val items: List<Any?>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = items.iterator()

    fun isEmpty(): Boolean = items.isEmpty()

    override fun toString(): String = items.toString()

    companion object {
        @JvmField
        val a: f_2 = f_2(emptyList())
    }
}
