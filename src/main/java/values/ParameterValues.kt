package values

/** The values of a query parameter, in the order they are sent. */
object ParameterValues {

    /** The values of a parameter that has the one value [value]. */
    @JvmStatic
    fun of(value: String): List<String> = listOf(value)
}
