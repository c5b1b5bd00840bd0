package app.settings.country

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

// Members of the country screen under the names its click handler calls them by.

/** The country screen's navigation controller. */
val SettingsEditProfileCountryFragment.lazyOwner: NavController
    get() = findNavController()

/** Goes back one screen (NavController.navigateUp). */
fun NavController.e(): Boolean = navigateUp()
