package app.lifecycle

import android.content.Context

/** The context a component is currently available with ([current]; null once it is gone). */
class ContextHolder {
    @JvmField
    var current: Context? = null
}
