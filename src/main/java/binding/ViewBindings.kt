package binding

import android.view.View
import androidx.fragment.app.Fragment
import support.FragmentViewBindingDelegate

/** Lookups of child views for view bindings, and the fragment view-binding delegate. */
object ViewBindings {

    /** The descendant of [rootView] with [id], or null when there is none. */
    @JvmStatic
    fun <T : View> findChildViewById(id: Int, rootView: View): T? =
        androidx.viewbinding.ViewBindings.findChildViewById(rootView, id)

    /**
     * The binding of [fragment]'s view, made by [factory] on first use and dropped with the view.
     * [cleanup], when it is a one-argument function, runs with the binding before it is dropped.
     */
    @JvmStatic
    fun <T> viewBinding(fragment: Fragment, factory: (View) -> T, cleanup: Any?): FragmentViewBindingDelegate<T> {
        @Suppress("UNCHECKED_CAST")
        val onDrop = cleanup as? (T) -> Any?
        return FragmentViewBindingDelegate(fragment, factory, onDrop)
    }
}
