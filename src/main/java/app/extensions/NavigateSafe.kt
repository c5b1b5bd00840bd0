package app.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Follows [directions] when the current screen has its action or the graph has its destination. */
fun navigateSafe(controller: NavController, directions: NavDirections): Boolean =
    navigation.navigateSafely(controller, directions)

@JvmName("navigateSafeOn")
fun NavController.navigateSafe(directions: NavDirections): Boolean = navigation.navigateSafely(this, directions)
