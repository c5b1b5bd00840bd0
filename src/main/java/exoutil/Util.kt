package exoutil

/** Device facts and time conversions of the player, from the player library. */
object Util {

    /** The device's API level. */
    @JvmStatic
    val sdkInt: Int
        get() = com.google.android.exoplayer2.util.Util.SDK_INT

    /** Device, model, manufacturer and API level, for log lines. */
    @JvmStatic
    val deviceDebugInfo: String
        get() = com.google.android.exoplayer2.util.Util.DEVICE_DEBUG_INFO

    /** Milliseconds to microseconds; the unset and end-of-source markers stay as they are. */
    @JvmStatic
    fun msToUs(timeMs: Long): Long = com.google.android.exoplayer2.util.Util.msToUs(timeMs)

    /** Microseconds to milliseconds; the unset and end-of-source markers stay as they are. */
    @JvmStatic
    fun usToMs(timeUs: Long): Long = com.google.android.exoplayer2.util.Util.usToMs(timeUs)
}
