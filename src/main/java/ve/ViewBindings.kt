package ve

import android.view.View

/** Child view look-ups for the hand-made row bindings. */
object ViewBindings {

    /** The descendant of [rootView] with [id] (or [rootView] itself), or null when there is none. */
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? =
        androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, id)
}
