package app.navigation

import android.os.Bundle
import androidx.navigation.NavController
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** AndroidX's nav controller under its short name; [e] goes up one screen. */
typealias e0_2 = NavController

/** The nav controller as the sheets and lists hold it (navigateUp and navigate). */
typealias ActionSheet = NavController

fun NavController.e(): Boolean = navigateUp()

/** Arguments of a destination (AndroidX's NavArgs), for the generated Args classes. */
interface h_2 : androidx.navigation.NavArgs

interface NavArgs : androidx.navigation.NavArgs

interface FragmentArgs : androidx.navigation.NavArgs

/** An action with its arguments (AndroidX's NavDirections), for the generated Directions classes. */
interface NavDirections : androidx.navigation.NavDirections

/** Follows [directions] when the current screen has its action or the graph has its destination. */
fun navigateSafe(controller: NavController, directions: androidx.navigation.NavDirections): Boolean =
    navigation.navigateSafely(controller, directions)

/** Follows [directions] when the current screen has its action or the graph has its destination. */
fun navigateSafely(controller: NavController, directions: androidx.navigation.NavDirections): Boolean =
    navigation.navigateSafely(controller, directions)

@JvmName("navigateSafeOn")
fun NavController.navigateSafe(directions: androidx.navigation.NavDirections): Boolean =
    navigation.navigateSafely(this, directions)

/** Follows the action [actionId] when the current screen has it. */
fun navigateAction(actionId: Int, controller: NavController): Boolean = navigation.navigateSafely(actionId, controller)

/** Opens the race finish screen of the participant [participantId]. */
data class ActivityStartEvent(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_raceFinish

    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}

/** The navigation argument helper under the package that the participant search imports. */
typealias NavArgsHelper = navigation.NavArgsHelper
