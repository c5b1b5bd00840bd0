package nu.veldezo.event_core.feature.settings.editprofile

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [SettingsEditProfileFragment]: [HiltFragment] wraps its context and creates its component;
 * the screen has no injected members of its own.
 */
abstract class Hilt_SettingsEditProfileFragment : HiltFragment(R.layout.fragment_settings_edit_profile) {
    override fun inject(singleton: ApplicationComponent) = Unit
}
