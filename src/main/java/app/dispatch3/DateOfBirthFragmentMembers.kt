package app.dispatch3

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

/** The date of birth screen's navigation controller, looked up when first read. */
val SettingsEditProfileDateOfBirthFragment.injectedLazy: Lazy<NavController>
    get() = lazy(LazyThreadSafetyMode.NONE) { findNavController() }
