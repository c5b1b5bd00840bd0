package mainscreen

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Shows the bottom bar on the destinations that the bottom navigation holds and hides it on all
 * other screens. The fab in the middle of the bar is only shown when the activity says the bar
 * can hold it.
 */
class NavListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val binding = activity.binding
        val isTopLevel = binding.bottomNav.menu.findItem(destination.id) != null
        val visibility = if (isTopLevel) View.VISIBLE else View.GONE
        binding.bottomBarContainer.visibility = visibility
        binding.bottomNav.visibility = visibility
        binding.bottomNavFab.visibility =
            if (isTopLevel && activity.shouldShowBottomBar()) View.VISIBLE else View.GONE
    }
}
