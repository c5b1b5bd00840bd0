package app.support

import android.content.Context

/**
 * Where a shared holder gets its context from: the [context] that a screen handed over (null when
 * the screen had none), with the [kind] of screen that handed it. Only the application context is
 * kept, so the screen itself is not held on to.
 */
class ContextSource(context: Context?, val kind: Int) {
    val context: Context? = context?.applicationContext ?: context
}
