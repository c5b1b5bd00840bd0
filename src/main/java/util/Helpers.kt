package util

import navigation.NavArgsHelper

/** Small helpers as compiled callers reach them. */
object Helpers {
    /** Follows [actionId] on [controller] (a NavController) when the current screen has that action. */
    @JvmStatic
    fun navigate(actionId: Int, controller: Any?): Boolean = NavArgsHelper.navigate(actionId, controller)

    /** The three strings joined in order (a string template's concatenation). */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
