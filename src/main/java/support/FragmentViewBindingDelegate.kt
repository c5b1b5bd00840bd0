/*
 * Supplies a fragment's view binding through a read-only property and ties its lifetime to each
 * view of the fragment. When the fragment is created, an observer is added to
 * viewLifecycleOwnerLiveData; every new view lifecycle owner then gets viewLifecycleObserver, and
 * that owner's destroy releases the binding. When the fragment is destroyed, the live-data
 * observer and the fragment observer are removed.
 */
package support

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Gives a fragment's view binding, made by [viewBindingFactory] from the fragment's view on first
 * use. When the view is destroyed, [cleanup] runs with the binding and the binding is dropped, so
 * that the next view gets a new one.
 */
class FragmentViewBindingDelegate<T>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val cleanup: ((T) -> Any?)? = null,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * The cached binding is null before first access and after each view is destroyed.
     */
    private var binding: T? = null

    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // It removes itself from the dead view's lifecycle, so a later view owner can add it
            // again.
            owner.lifecycle.removeObserver(this)
            release()
        }
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            val viewOwnerObserver = Observer<LifecycleOwner?> { owner ->
                owner?.lifecycle?.addObserver(viewLifecycleObserver)
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever is used so that owners are delivered whatever the fragment's
                // state; onDestroy below removes it.
                fragment.viewLifecycleOwnerLiveData.observeForever(viewOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewOwnerObserver)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * The field is cleared before cleanup runs, so releasing again does nothing.
     */
    private fun release() {
        val old = binding ?: return
        binding = null
        cleanup?.invoke(old)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = thisRef.view
            ?: throw IllegalStateException("Should not attempt to get bindings when the fragment's view is null.")
        val viewLifecycle = thisRef.viewLifecycleOwner.lifecycle
        // DESTROYED is the only state below INITIALIZED, so only a view whose lifecycle is already
        // destroyed is rejected.
        if (!viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when the fragment's view is destroyed.")
        }
        return viewBindingFactory(view).also { binding = it }
    }
}
