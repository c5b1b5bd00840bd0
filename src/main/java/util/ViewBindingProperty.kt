package util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.util.WeakHashMap
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import support.FragmentViewBindingDelegate

/**
 * The fragment's view binding, bound from its view on first use; [onClear] gets the old binding
 * when the view is destroyed.
 */
fun <T> Fragment.createViewBindingProperty(
    bind: (View) -> T,
    onClear: (T) -> Unit = {},
): ReadOnlyProperty<Fragment, T> = FragmentViewBindingDelegate(this, bind, onClear)

/**
 * The fragment's view binding, inflated with the fragment's layout inflater on first use (the
 * fragment returns its root as its view). When the fragment's view is destroyed, [onClear] gets
 * the old binding and the next use inflates a new one.
 */
@JvmName("createInflatedViewBindingProperty")
fun <T> Fragment.createViewBindingProperty(
    inflate: (LayoutInflater) -> T,
    onClear: (T) -> Unit = {},
): ReadOnlyProperty<Fragment, T> = InflatedViewBindingProperty(this, inflate, onClear)

/**
 * The root view of [fragment]'s binding made by [createViewBindingProperty] with an inflate
 * function, made now if it is not made yet; null when the fragment has no such binding (or the
 * binding has no root). A fragment's onCreateView returns it, so that the binding's views are the
 * fragment's view.
 */
fun inflatedBindingRoot(fragment: Fragment): View? =
    inflatedProperties[fragment]?.current(fragment)?.let { (it as? ViewBinding)?.root }

/** The inflate-made binding properties, by fragment. */
private val inflatedProperties = WeakHashMap<Fragment, InflatedViewBindingProperty<*>>()

private class InflatedViewBindingProperty<T>(
    fragment: Fragment,
    private val inflate: (LayoutInflater) -> T,
    private val onClear: (T) -> Unit,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
        inflatedProperties[fragment] = this
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    val old = binding ?: return
                    binding = null
                    onClear(old)
                }
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = current(thisRef)

    fun current(fragment: Fragment): T =
        binding ?: inflate(fragment.layoutInflater).also { binding = it }
}
