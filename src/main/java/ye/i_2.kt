package ye

/** Kotlin's range helpers (coerceIn) as the code reaches them by short names. */
object i_2 {

    /** Whether [logger] logs at trace level. */
    @JvmStatic
    fun k0(logger: org.slf4j.Logger): Boolean = logger.isTraceEnabled


    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun T(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** [value] kept within [min]..[max]. */
    @JvmStatic
    fun V(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
