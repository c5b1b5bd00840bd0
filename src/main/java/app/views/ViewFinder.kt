package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/**
 * Looks up a child view of a binding's root by id, as the generated view binding classes do.
 * Returns null when the layout holds no such view; callers throw "Missing required view with ID".
 */
object ViewFinder {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun findChild(id: Int, rootView: View): View? = findChildViewById(id, rootView)
}
