package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The view binding of a fragment's view. It is bound on first read from the fragment's view and kept
 * until the view lifecycle is destroyed; then onDestroy gets the binding and the next read binds the
 * new view.
 */
class FragmentViewBindingProperty<T : Any>(
    private val bind: (View) -> T,
    private val onDestroy: (T) -> Any?,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val owner = thisRef.viewLifecycleOwner
        val newBinding = bind(thisRef.requireView())
        if (owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = newBinding
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    val old = binding
                    binding = null
                    if (old != null) onDestroy(old)
                }
            })
        }
        return newBinding
    }
}

/** The fragment's view binding, made by bind (a binding class's bind function). */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T, onDestroy: (T) -> Any? = {}): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bind, onDestroy)

/** The same delegate under the name that dialog and bottom sheet fragments use. */
fun <T : Any> Fragment.createViewBindingProperty(bind: (View) -> T, onDestroy: (T) -> Any? = {}): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingProperty(bind, onDestroy)
