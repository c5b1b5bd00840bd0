package timeunits

import kotlin.time.Duration

/** Conversions of timeouts to milliseconds. */
object DurationUtils {

    /** [duration] in whole milliseconds; null (no timeout) stays null. */
    @JvmStatic
    fun toMillis(duration: Duration?): Long? = duration?.inWholeMilliseconds

    /** A timeout already given in milliseconds. */
    @JvmStatic
    fun toMillis(millis: Long?): Long? = millis
}
