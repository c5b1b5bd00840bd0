package c0

import android.content.Context

/** Context module of the application component: holds the context that it was built with. */
class a_2(@JvmField val a: Context?) {
    /** The context the module was built with; fails when it was built without one. */
    val context: Context
        get() = a ?: throw IllegalStateException("The context module holds no context")

    /** The application's context, as the view-model providers ask the module for it. */
    val applicationContext: Context
        get() = context
}
