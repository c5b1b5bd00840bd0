package com.bumptech.glide

import com.google.common.util.concurrent.MoreExecutors
import java.io.BufferedReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

/** Small helpers: a direct executor, size packing, reading text and parsing dates. */
object d_2 {

    /** Runs each task at once on the calling thread (Guava's direct executor). */
    @JvmStatic
    fun e(): Executor = MoreExecutors.directExecutor()

    /**
     * A size in pixels, packed as two ints (width high, height low), as a float size packed the
     * same way (float bits of width high, of height low).
     */
    @JvmStatic
    fun u(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    /** All of the reader's text; the reader is closed afterwards. */
    @JvmStatic
    fun n(reader: BufferedReader): String = reader.use { it.readText() }

    /** A calendar date written as yyyy-MM-dd, or null when it is not one. */
    @JvmStatic
    fun t(text: String): Date? = try {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(text)
    } catch (e: ParseException) {
        null
    }
}
