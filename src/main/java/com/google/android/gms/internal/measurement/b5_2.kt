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
}
