package util

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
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

private class InflatedViewBindingProperty<T>(
    fragment: Fragment,
    private val inflate: (LayoutInflater) -> T,
    private val onClear: (T) -> Unit,
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    init {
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

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflate(thisRef.layoutInflater).also { binding = it }
}
