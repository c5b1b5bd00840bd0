package base

/** Building read-only lists step by step. */
object Lists {

    /** A read-only list of [items], in order. */
    @JvmStatic
    fun of(vararg items: Any?): List<Any?> = items.toList()

    @JvmStatic
    fun newBuilder(): MutableList<Any?> = ArrayList()

    /** A read-only copy of what [builder] collected. */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = builder.toList()
}
