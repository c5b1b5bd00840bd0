/*
 * Saves a popup menu choice into the register form and returns true, so the click counts as
 * handled. The item id is used to look up view-model countries (selector 0, stores the code under
 * "country") or genders (otherwise, stores the enum name under "gender").
 */
package app.register.arguments

import android.view.MenuItem
import android.widget.PopupMenu

import country.CountryItem

import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.register.VeldezoRegisterFragment

class RegisterMenuItemClickListener(@JvmField val fragment: VeldezoRegisterFragment, @JvmField val selector: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = fragment
        when(selector) {
            0 -> { val f = fragment; f.viewModel.form.put((f.viewModel.countries[item.itemId] as CountryItem).code, "country"); return true }
            else -> { val itemId = item; val f = fragment; val selected = f.viewModel.genders[itemId.itemId] as Gender; f.viewModel.form.put(selected.name, "gender"); return true }
        }
    }
}
