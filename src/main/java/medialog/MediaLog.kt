package medialog

import android.util.Log

/** Log of the media player parts, tagged with the part that writes. */
object MediaLog {
    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String, t: Throwable? = null) {
        Log.e(tag, message, t)
    }
}
