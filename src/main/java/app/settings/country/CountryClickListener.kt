/*
 * Handles the three buttons of the country-edit screen, chosen by kind: go back, validate and
 * save, or open a menu listing the fragment's countries. The picking path continues in
 * CountryMenuListener, which maps the tapped item back to a country.
 */
package app.settings.country

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import editprofile.SaveCountryLambda
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import textformat.createRegularSpannable
import ty.a0_2

class CountryClickListener(
    private val fragment: SettingsEditProfileCountryFragment,
    private val kind: Int
) : View.OnClickListener {
    // kind 0: back, 1: save, otherwise: pick a country
    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.lazyOwner.e()
            1 -> {
                val viewModel = fragment.viewModel
                // Saving is refused with a required-field error while country.d() returns null.
                // Otherwise the error is cleared first, and the save then runs in the view model's
                // scope.
                if (viewModel.country.d() == null) {
                    viewModel.countryError.k(R.string.settings_edit_profile_country_required)
                } else {
                    viewModel.countryError.k(null)
                    a0_2.C(
                        viewModel.viewModelScope,
                        null,
                        null,
                        SaveCountryLambda(viewModel, null, 0),
                        3
                    )
                }
            }

            else -> {
                // Create popup menu
                val popupMenu = PopupMenu(fragment.requireContext(), v)
                // Each item's id and order are set to its index in fragment.countries.
                // CountryMenuListener relies on this to read back the chosen country.
                fragment.countries.forEachIndexed { idx, country ->
                    popupMenu.menu.add(
                        0,
                        idx,
                        idx,
                        fragment.requireContext().createRegularSpannable(
                            country.name
                        )
                    )
                }
                popupMenu.show()
                // The click listener is set after show, but before any tap can reach it.
                popupMenu.setOnMenuItemClickListener(CountryMenuListener(fragment))

            }
        }
    }
}
