package app.viewcompat

import android.view.View
import androidx.core.view.ViewCompat

/** Nested-scrolling switches on a view, handed to AndroidX's [ViewCompat]. */
object ViewNestedScrolling {
    @JvmStatic
    fun setNestedScrollingEnabled(view: View, enabled: Boolean) = ViewCompat.setNestedScrollingEnabled(view, enabled)

    @JvmStatic
    fun isNestedScrollingEnabled(view: View): Boolean = ViewCompat.isNestedScrollingEnabled(view)
}
