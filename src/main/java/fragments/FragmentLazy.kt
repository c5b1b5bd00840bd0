package fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The fragment's navigation controller, looked up on first use (the fragment must be in a nav host by then). */
fun fragmentLazy(fragment: Fragment): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) { NavHostFragment.findNavController(fragment) }
