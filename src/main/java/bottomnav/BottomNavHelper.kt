package bottomnav

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.navigation.NavigationBarView
import config.ConfigBridge

/**
 * Shows the main activity's bottom bar only on its top-level screens (the destinations that the
 * bottom navigation menu lists) and hides it on every screen opened from them.
 */
class BottomNavHelper(
    private val activity: AppCompatActivity,
    private val configBridge: ConfigBridge,
) {

    private var listener: NavController.OnDestinationChangedListener? = null
    private var controller: NavController? = null

    /** True when [destination] is one of the bottom navigation's items. */
    fun isTopLevel(bottomNav: NavigationBarView, destination: NavDestination): Boolean =
        bottomNav.menu.findItem(destination.id) != null

    /**
     * Follows [navController]: [bottomBar] is visible on top-level screens and gone elsewhere.
     * Binding again replaces the earlier binding.
     */
    fun bind(bottomNav: NavigationBarView, bottomBar: View, navController: NavController) {
        unbind()
        val onChange = NavController.OnDestinationChangedListener { _, destination, _ ->
            bottomBar.visibility = if (isTopLevel(bottomNav, destination)) View.VISIBLE else View.GONE
        }
        navController.addOnDestinationChangedListener(onChange)
        listener = onChange
        controller = navController
    }

    fun unbind() {
        val current = listener ?: return
        controller?.removeOnDestinationChangedListener(current)
        listener = null
        controller = null
    }
}
