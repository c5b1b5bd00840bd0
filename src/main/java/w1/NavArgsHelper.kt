package w1

import android.os.Bundle
import androidx.navigation.NavController

/** Helpers of navigation arguments and actions, as generated argument classes use them. */
object NavArgsHelper {

    /**
     * Whether [bundle] (the argument named [name], which must not be null) holds [key]; the bundle
     * reads its values with the class loader of [argsClass].
     */
    @JvmStatic
    fun u(bundle: Bundle?, name: String, argsClass: Class<*>, key: String): Boolean {
        requireNotNull(bundle) { "Parameter specified as non-null is null: method fromBundle, parameter $name" }
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    /** Navigates [navController] along the action [actionId]. */
    @JvmStatic
    fun p(actionId: Int, navController: NavController) {
        navController.navigate(actionId)
    }
}
