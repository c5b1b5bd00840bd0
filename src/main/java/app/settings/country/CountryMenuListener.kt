/*
 * Serves the country-edit fragment in two roles. As a menu listener, it stores the picked country
 * in the view model. As an insets listener, it copies the window insets into the margins of the
 * content view.
 */
package app.settings.country

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.updateLayoutParams
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import s6.w_2
import s6.y1_2

class CountryMenuListener(private val fragment: SettingsEditProfileCountryFragment) : PopupMenu.OnMenuItemClickListener, w_2 {
    // Use the insets as left, right and top margins of the content
    override fun G(
        view: View,
        insets: y1_2
    ): y1_2 {
        // The insets are returned unchanged, so views further down still receive them.
        val barInsets = insets.a.g(519)
        fragment.binding.content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = barInsets.a
            rightMargin = barInsets.c
            topMargin = barInsets.b
        }
        return insets
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // itemId is the list index assigned in CountryClickListener. An id outside countries would
        // throw.
        fragment.viewModel.countryInput.k(fragment.countries[item.itemId])
        return true
    }
}
