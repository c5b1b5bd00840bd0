package backendlog

import android.util.Log

/** Log of the analytics transport, under tags that share one prefix. */
object TransportLog {
    private const val PREFIX = "TRuntime."

    /** The log tag of [name] (tags are cut to Android's 23-character limit). */
    @JvmStatic
    fun getTag(name: String): String = (PREFIX + name).take(23)

    /** Logs [format] filled with [arg] at debug level. */
    @JvmStatic
    fun debug(name: String, format: String, arg: Any?) {
        val tag = getTag(name)
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
    }

    @JvmStatic
    fun error(name: String, message: String, t: Throwable?) {
        val tag = getTag(name)
        if (Log.isLoggable(tag, Log.ERROR)) Log.e(tag, message, t)
    }
}
