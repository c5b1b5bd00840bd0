package common

import android.content.Context

/**
 * A context handed to a view model for work that needs resources or system services. Only the
 * application context is kept, so the screen that passed it is never held on to.
 */
class ContextHolder(context: Context) {
    val context: Context = context.applicationContext ?: context
}
