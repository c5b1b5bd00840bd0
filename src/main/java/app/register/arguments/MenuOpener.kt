package app.register.arguments

import android.view.View
import android.widget.PopupMenu
import nu.veldezo.sportid.register.MaterialRegisterFragment

/** Opens the country (kind 0) or gender (kind 1) menu of the Material registration screen. */
class MenuOpener(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val menu: PopupMenu,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.content.clearFocus()
        menu.show()
    }
}
