package nu.veldezo.event_core.feature.settings.editprofile.country

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [SettingsEditProfileCountryFragment]: [HiltFragment] wraps its context and creates its component;
 * the screen has no injected members of its own.
 */
abstract class Hilt_SettingsEditProfileCountryFragment : HiltFragment(R.layout.fragment_settings_edit_profile_country) {
    override fun inject(singleton: ApplicationComponent) = Unit
}
