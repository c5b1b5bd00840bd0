package nu.veldezo.event_core.feature.settings.appearance

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [SettingsAppearanceFragment]: [HiltFragment] wraps its context and creates its component;
 * the screen has no injected members of its own.
 */
abstract class Hilt_SettingsAppearanceFragment : HiltFragment(R.layout.fragment_settings_appearance) {
    override fun inject(singleton: ApplicationComponent) = Unit
}
