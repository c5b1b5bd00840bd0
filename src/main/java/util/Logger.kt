package util

import android.util.Log
import logging.DebugLog

/** The app's debug log as the video viewer reaches it: the priority it writes at, and its lines. */
object Logger {

    /** The priority (one of android.util.Log's) that the debug log writes its messages at. */
    @JvmStatic
    val level: Int
        get() = Log.DEBUG

    @JvmStatic
    fun d(message: String) = DebugLog.d(message)

    @JvmStatic
    fun e(t: Throwable, message: String) = DebugLog.error(t, message)
}
