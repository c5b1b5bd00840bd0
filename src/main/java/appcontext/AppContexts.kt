package appcontext

import android.app.Application
import android.content.Context

/** Getting the application from a context. */
object AppContexts {
    /** The application that [context] belongs to; fails when there is none. */
    @JvmStatic
    fun requireApplication(context: Context): Application {
        var current: Context? = context
        while (current != null) {
            if (current is Application) return current
            val next = current.applicationContext
            if (next != null && next !== current) {
                current = next
                continue
            }
            current = (current as? android.content.ContextWrapper)?.baseContext
        }
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /** The application that [context] belongs to, as the view-model providers ask for it. */
    @JvmStatic
    fun getApplication(context: Context): Application = requireApplication(context)
}
