package androidx.appcompat.view.menu

import android.view.MenuItem

/**
 * Receives a menu's item selections and mode changes. [asMenuCallback] registers it with an
 * appcompat menu (MenuBuilder.setCallback).
 */
interface m_2 {
    /** Whether the selection of [menuItem] in [menu] was handled. */
    fun onMenuItemSelected(menu: o_2?, menuItem: MenuItem): Boolean

    /** The menu's mode changed (for example from a bar to an overflow list). */
    fun onMenuModeChange(menu: o_2?)
}

/** This receiver as appcompat's menu callback. */
fun m_2.asMenuCallback(): MenuBuilder.Callback {
    val receiver = this
    return object : MenuBuilder.Callback {
        override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = receiver.onMenuItemSelected(menu, item)

        override fun onMenuModeChange(menu: MenuBuilder) = receiver.onMenuModeChange(menu)
    }
}
