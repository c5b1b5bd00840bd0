package routing

import androidx.navigation.NavController
import navigation.navigateSafely

/** Follows [actionId] on [controller] when the current screen has that action (see navigateSafely). */
fun navigateToDestination(actionId: Int, controller: NavController): Boolean =
    navigateSafely(actionId, controller)
