package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The fragment's nav controller, looked up on first use. */
fun Fragment.lazyNavController(): Lazy<NavController> = navigation.lazyNavController(this)

fun Fragment.navControllerLazy(): Lazy<NavController> = navigation.lazyNavController(this)
