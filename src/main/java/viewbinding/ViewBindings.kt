package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import extensions.FragmentViewBindingProperty
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding (see [FragmentViewBindingProperty]). */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T, onViewDestroyed: (T) -> Any? = {}): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bind, onViewDestroyed)

/** The same delegate under the name that the account screens use. */
fun <T : Any> Fragment.createViewBindingProperty(bind: (View) -> T, onDestroy: (T) -> Any? = {}): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bind, onDestroy)

/** The delegate for callers that name the fragment. */
object ViewBindings {
    @JvmStatic
    fun <T : Any> viewBinding(fragment: Fragment, bind: (View) -> T, onDestroy: (T) -> Any?): ReadOnlyProperty<Fragment, T> =
        FragmentViewBindingProperty(bind, onDestroy)
}
