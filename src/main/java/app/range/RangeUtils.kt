package app.range

/** Clamping of values into ranges. */
object RangeUtils {

    /** [value] limited to [min]..[max]; [min] wins when the range is empty. */
    @JvmStatic
    fun clampLong(value: Long, min: Long, max: Long): Long = if (max < min) min else value.coerceIn(min, max)

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = if (max < min) min else value.coerceIn(min, max)
}
