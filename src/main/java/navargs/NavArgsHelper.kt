/*
 * Forwards every call unchanged to navigation.NavArgsHelper, so callers that import this package
 * get the same navigation and argument checks.
 */
package navargs

import android.os.Bundle

/** The navigation argument helper ([navigation.NavArgsHelper]) under the package that these callers import. */
object NavArgsHelper {
    @JvmStatic
    fun navigate(actionId: Int, controller: Any?): Boolean = navigation.NavArgsHelper.navigate(actionId, controller)

    /**
     * Same as navigate: it returns false, without navigating, when there is no current destination
     * or it lacks the action.
     */
    @JvmStatic
    fun navigateTo(actionId: Int, controller: Any?): Boolean = navigation.NavArgsHelper.navigate(actionId, controller)

    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        navigation.NavArgsHelper.hasArgument(bundle, name, argsClass, key)

    /**
     * Same check as hasArgument, which sets the Bundle's class loader first.
     */
    @JvmStatic
    fun containsArg(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        navigation.NavArgsHelper.hasArgument(bundle, name, argsClass, key)

    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        navigation.NavArgsHelper.hasArgument(bundle, name, argsClass, key)
}
