package ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The dependencies a fragment reads lazily, once it is attached to its navigation host.
 */
object FragmentDependencies {

    /** The fragment's navigation controller, looked up on first use. */
    @JvmStatic
    fun lazyDependency(fragment: Fragment): Lazy<NavController> =
        lazy(LazyThreadSafetyMode.NONE) { NavHostFragment.findNavController(fragment) }
}

/** The fragment's navigation controller, looked up on first use. */
fun Fragment.lazyNavController(): Lazy<NavController> = FragmentDependencies.lazyDependency(this)
