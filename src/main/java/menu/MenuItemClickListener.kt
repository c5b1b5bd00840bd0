package menu

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * Handles a chosen menu item, whether it comes from a menu, a popup menu, a toolbar or a bottom
 * navigation bar (a selected navigation item is handled as a click on that item).
 */
interface MenuItemClickListener :
    MenuItem.OnMenuItemClickListener,
    android.widget.PopupMenu.OnMenuItemClickListener,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener,
    NavigationBarView.OnItemSelectedListener {

    override fun onMenuItemClick(item: MenuItem): Boolean

    override fun onNavigationItemSelected(item: MenuItem): Boolean = onMenuItemClick(item)
}
