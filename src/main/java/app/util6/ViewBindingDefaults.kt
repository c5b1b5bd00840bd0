package app.util6

import android.view.View
import androidx.fragment.app.Fragment
import support.FragmentViewBindingDelegate

/** The fragment's view binding made by [viewBindingFactory], with no clean-up when the view goes. */
fun <T> Fragment.viewBinding(viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
    viewBinding(viewBindingFactory, null)
