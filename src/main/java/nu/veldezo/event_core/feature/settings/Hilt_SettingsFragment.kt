package nu.veldezo.event_core.feature.settings

import app.chart.AnalyticsTracker
import app.di.ApplicationComponent
import app.preferences.AppPreferences
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment
import hiltbase.analyticsSender

/**
 * The generated base of [SettingsFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_SettingsFragment : HiltFragment(R.layout.fragment_settings) {
    override fun inject(singleton: ApplicationComponent) {
        val target = this as SettingsFragment
        target.preferences = AppPreferences
        target.settingsStore = AnalyticsTracker(singleton.analyticsSender, 0)
    }
}
