package base

/** Building read-only lists step by step. */
object Lists {

    @JvmStatic
    fun newBuilder(): MutableList<Any?> = ArrayList()

    /** A read-only copy of what [builder] collected. */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = builder.toList()
}
