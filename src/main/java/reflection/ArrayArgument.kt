package reflection

/** An annotation argument holding an array, as read by reflection. */
class ArrayArgument(private val values: Array<*>) {
    /**
     * The array's elements as annotation arguments: enum entries become [EnumArgument]s, nested
     * arrays [ArrayArgument]s, and any other value stays as it is.
     */
    fun elements(): List<Any?> = values.map { wrap(it) }

    companion object {
        /** [value] as an annotation argument. */
        @JvmStatic
        fun wrap(value: Any?): Any? = when (value) {
            is Enum<*> -> EnumArgument(value)
            is Array<*> -> ArrayArgument(value)
            else -> value
        }
    }
}
