package app.util6

import android.view.View
import androidx.fragment.app.Fragment
import app.util4.SwitchFunction
import support.FragmentViewBindingDelegate

/** A view binding of the fragment's view; [cleanup] (a switch function) gets the binding when the view goes. */
fun <T> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
    cleanup: SwitchFunction,
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory) { cleanup(it) }
