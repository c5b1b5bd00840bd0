package x00

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.navigateSafely

/** Follows [directions] when the current screen has its action (see navigation.navigateSafely). */
fun NavController.safeNavigate(directions: NavDirections): Boolean = navigateSafely(this, directions)
