package time

import java.util.TimeZone

/** Time zones that the network layer uses. */
object TimeZones {
    /** The device's time zone now. */
    @JvmStatic
    val defaultZone: TimeZone
        get() = TimeZone.getDefault()
}
