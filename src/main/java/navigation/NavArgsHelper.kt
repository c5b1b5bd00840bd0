package navigation

import android.os.Bundle
import androidx.navigation.NavController

/**
 * What the generated navigation classes and the click listeners share: following an action, and
 * checking that a Bundle of arguments holds a key.
 */
object NavArgsHelper {
    /** Follows [actionId] on [controller] (a NavController) when the current screen has it. */
    @JvmStatic
    fun navigate(actionId: Int, controller: Any?): Boolean = navigateSafely(actionId, controller as NavController)

    @JvmStatic
    fun navigateTo(actionId: Int, controller: Any?): Boolean = navigate(actionId, controller)

    /**
     * Whether [bundle] holds [key]. The Bundle's class loader is set to [argsClass]'s first, as the
     * generated fromBundle does, so that Parcelable values can be read.
     */
    @JvmStatic
    fun hasArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun containsArg(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, name, argsClass, key)

    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean =
        hasArgument(bundle, name, argsClass, key)

    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** A string builder that starts with [prefix] (a string template's first part). */
    @JvmStatic
    fun builder(prefix: String?): StringBuilder = StringBuilder().append(prefix)

    /** The three strings joined in order (a string template's concatenation). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
