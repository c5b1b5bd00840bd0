package com.google.android.exoplayer2

/*
 * Stand-in: the served player library (exoplayer 2.14.2) has no PlaybackException yet; the app's
 * video viewer builds one for a video it can not play. Only what the app uses is here.
 */

/**
 * A failure to play: [errorCode] tells what failed (2001 and 2002 a network connection that
 * failed or timed out, 2005 a file that is not there), [timestampMs] when (elapsed real time).
 */
open class PlaybackException(
    message: String?,
    cause: Throwable?,
    @JvmField val errorCode: Int,
    @JvmField val timestampMs: Long,
) : Exception(message, cause) {

    /** The error code's name, for log lines. */
    val errorCodeName: String
        get() = when (errorCode) {
            ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
            ERROR_CODE_IO_FILE_NOT_FOUND -> "ERROR_CODE_IO_FILE_NOT_FOUND"
            else -> "error code $errorCode"
        }

    /** The error code's name, as the video viewer logs it. */
    fun a(): String = errorCodeName

    companion object {
        const val ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001
        const val ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT = 2002
        const val ERROR_CODE_IO_FILE_NOT_FOUND = 2005
    }
}
