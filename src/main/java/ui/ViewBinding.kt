package ui

import android.view.View
import androidx.fragment.app.Fragment
import support.FragmentViewBindingDelegate

/**
 * The fragment's view binding, bound from its view on first use; [cleanup] runs with the old
 * binding when the view is destroyed.
 */
fun <T> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    cleanup: ((T) -> Any?)? = null,
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory, cleanup)
