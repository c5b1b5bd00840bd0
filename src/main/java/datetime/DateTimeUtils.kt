package datetime

import java.time.ZonedDateTime

/** Date and time helpers. */
object DateTimeUtils {

    /** The current moment in the device's zone. */
    @JvmStatic
    fun now(): ZonedDateTime = ZonedDateTime.now()
}
