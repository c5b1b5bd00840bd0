package h70

import java.util.concurrent.TimeUnit
import okhttp3.internal.checkDuration

/** OkHttp's timeout check as the code reaches it by a short name. */
object e_2 {

    /**
     * [duration] in [unit] as whole milliseconds for an OkHttp timeout (OkHttp's checkDuration):
     * 0 means no timeout; a negative, too large or too small non-zero value throws.
     */
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = checkDuration("timeout", duration, unit)
}
