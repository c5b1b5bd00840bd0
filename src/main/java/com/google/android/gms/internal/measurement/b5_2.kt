package com.google.android.gms.internal.measurement

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Checks and flags used by generated and library code. */
object b5_2 {

    /** Whether Hilt's fragment getContext() fix is turned off for [context]. */
    @JvmStatic
    fun u(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** Throws IllegalStateException with [message] unless [condition] holds. */
    @JvmStatic
    fun o(message: String, condition: Boolean) {
        check(condition) { message }
    }

    /** Throws NullPointerException with [message] when [value] is null; returns it otherwise. */
    @JvmStatic
    fun <T> m(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** The painter of drawable resource [id] (Compose UI's painterResource, with an explicit composer). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun x(id: Int, changed: Int, composer: androidx.compose.runtime.Composer): androidx.compose.ui.graphics.painter.Painter {
        val content: @androidx.compose.runtime.Composable () -> androidx.compose.ui.graphics.painter.Painter =
            { androidx.compose.ui.res.painterResource(id) }
        return (content as Function2<androidx.compose.runtime.Composer, Int, androidx.compose.ui.graphics.painter.Painter>)
            .invoke(composer, 0)
    }

    /** [text] in upper case, ASCII letters only (so a country code reads the same in every locale). */
    @JvmStatic
    fun D(text: String?): String? = text?.let { com.google.common.base.Ascii.toUpperCase(it) }

    /**
     * The GIF [source], read through a source that rewrites too short frame delays when
     * [enforceMinimumFrameDelay] is set (Coil's GIF decoding).
     */
    @JvmStatic
    fun v(source: coil3.decode.ImageSource, enforceMinimumFrameDelay: Boolean): coil3.decode.ImageSource =
        coil3.gif.internal.maybeWrapImageSourceToRewriteFrameDelay(source, enforceMinimumFrameDelay)
}
