package com.bumptech.glide

import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.viewinterop.AndroidView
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
    /**
     * The image of [model], loaded by Glide with [options] into [modifier]'s place, described by
     * [description] and tinted with [tint] when one is given.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(model: uq.a_2, modifier: Modifier, description: Any?, options: sq.j_2, tint: b4.j0_2?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AndroidView({ ImageView(it) }, modifier) { view ->
                view.contentDescription = description?.toString()
                view.colorFilter = tint?.filter?.asAndroidColorFilter()
                Glide.with(view).load(model.a()).apply(options.options).into(view)
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
