package app.core

import android.content.Context
import app.support.ContextSource

/**
 * The context that the chat's shared pieces (saving and sharing images, notifications) use when
 * no screen passes one: the last screen that opened sets [instance]. [kind] names the screen that
 * set it, [source] where the context came from.
 */
class ContextHolder(val kind: Int, val source: ContextSource) {

    /** The context handed over, or null when the screen had none. */
    val context: Context? get() = source.context

    companion object {
        /** The holder set by the last screen that opened, or null before any. */
        @JvmStatic
        @Volatile
        var instance: ContextHolder? = null
    }
}
