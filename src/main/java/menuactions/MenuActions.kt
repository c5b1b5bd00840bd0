package menuactions

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

/** What tapping a menu item does. */
object MenuActions {

    /**
     * Opens the destination with the item's id through [navigator] (a navigation controller).
     * True when the item was handled.
     */
    @JvmStatic
    fun handleItem(item: MenuItem, navigator: Any): Boolean =
        navigator is NavController && NavigationUI.onNavDestinationSelected(item, navigator)
}
