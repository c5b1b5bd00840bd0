package app.register.arguments

import android.view.MenuItem
import android.widget.PopupMenu
import countrymodel.CountryItem
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Picks from the country (kind 0) or gender (kind 1) menu of the Material registration screen.
 * An item's id is its index in the view model's list.
 */
class MenuItemListener(
    @JvmField val fragment: MaterialRegisterFragment,
    @JvmField val kind: Int,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> {
                val country = viewModel.countries.getOrNull(item.itemId) as? CountryItem ?: return false
                viewModel.savedState.set(country.alpha2, "country")
            }
            else -> {
                val gender = viewModel.genders.getOrNull(item.itemId) ?: return false
                viewModel.savedState.set(gender, "gender")
            }
        }
        return true
    }
}
