package exoutil

import com.google.android.exoplayer2.util.Log

/** The player's checks and log calls, handed to the player library's own. */
object Assertions {

    /** Throws IllegalStateException unless [expression] holds. */
    @JvmStatic
    fun checkState(expression: Boolean) = com.google.android.exoplayer2.util.Assertions.checkState(expression)

    /** [reference], or IllegalStateException when it is null. */
    @JvmStatic
    fun <T : Any> checkStateNotNull(reference: T?): T =
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull(reference)

    @JvmStatic
    fun logInfo(tag: String, message: String) = Log.i(tag, message)

    @JvmStatic
    fun logWarning(tag: String, message: String, throwable: Throwable?) = Log.w(tag, message, throwable)
}
