package routing

import navigation.NavArgsHelper

/** Following navigation actions, as compiled callers reach it. */
object NavActions {
    /** Follows [actionId] on [controller] (a NavController) when the current screen has that action. */
    @JvmStatic
    fun navigate(actionId: Int, controller: Any?): Boolean = NavArgsHelper.navigate(actionId, controller)
}
