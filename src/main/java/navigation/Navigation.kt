package navigation

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** AndroidX Navigation's classes under the names that the screens use. */
typealias Navigator = NavController
typealias NavigationController = NavController
typealias BackStackEntry = NavBackStackEntry
typealias Destination = NavDestination
typealias DestinationGraph = NavGraph
typealias NavArguments = androidx.navigation.NavArgs

/** Goes up one screen. */
fun NavController.goBack(): Boolean = navigateUp()

/** The destination itself, for callers that read its id through info. */
val NavDestination.info: NavDestination get() = this

/**
 * Navigates the activity's event navigation host to [route]: a [NavDirections] or a route object
 * of type-safe navigation.
 */
fun NavController.Companion.navigate(activity: Activity, route: Any) {
    val controller = Navigation.findNavController(activity, R.id.event_nav_host)
    if (route is NavDirections) controller.navigate(route) else controller.navigate(route)
}

/** The fragment's nav controller, looked up on first use. */
fun Fragment.lazyNavController(): Lazy<NavController> =
    lazy(LazyThreadSafetyMode.NONE) { NavHostFragment.findNavController(this) }

@JvmName("lazyNavControllerOf")
fun lazyNavController(fragment: Fragment): Lazy<NavController> = fragment.lazyNavController()

/**
 * Follows the action [actionId] when the current destination has it, and otherwise does nothing
 * (a second tap while the screen is already changing finds no such action).
 */
fun navigateSafely(actionId: Int, controller: NavController, args: Bundle? = null): Boolean {
    val current = controller.currentDestination ?: return false
    if (current.getAction(actionId) == null && controller.graph.getAction(actionId) == null) {
        Log.w("Navigation", "No action ${actionId} from ${current.displayName}")
        return false
    }
    controller.navigate(actionId, args)
    return true
}

fun safeNavigate(actionId: Int, controller: NavController, args: Bundle? = null): Boolean =
    navigateSafely(actionId, controller, args)

/** Follows [directions] when the current destination has its action (see [navigateSafely]). */
fun navigateSafely(controller: NavController, directions: NavDirections): Boolean =
    navigateSafely(directions.actionId, controller, directions.arguments)

/** Navigation calls for the click listeners. */
object NavigationHelper {
    @JvmStatic
    fun navigate(actionId: Int, controller: Any?): Boolean = navigateSafely(actionId, controller as NavController)

    @JvmStatic
    fun navigate(controller: Any?, directions: NavDirections): Boolean =
        navigateSafely(controller as NavController, directions)
}

/** The same calls under the name that the race finish dialog uses. */
object NavigationUtils {
    @JvmStatic
    fun navigate(controller: Any?, directions: NavDirections): Boolean =
        navigateSafely(controller as NavController, directions)
}

/**
 * Keeps a [ViewModelStore] for each back stack entry (by its id) of a nav controller, and clears them
 * with the view model.
 */
class NavigationViewModel : ViewModel(), NavViewModelStoreProvider {
    private val stores = HashMap<String, ViewModelStore>()

    override fun getViewModelStore(backStackEntryId: String): ViewModelStore =
        stores.getOrPut(backStackEntryId) { ViewModelStore() }

    /** Clears and forgets the store of a back stack entry that was popped. */
    fun clear(backStackEntryId: String) {
        stores.remove(backStackEntryId)?.clear()
    }

    override fun onCleared() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }
}
