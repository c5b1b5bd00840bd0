package app.nav

/** Follows [actionId] on [controller] (a NavController) when the current screen has it. */
fun navigateTo(actionId: Int, controller: Any?): Boolean = navigation.NavArgsHelper.navigate(actionId, controller)
