package nu.veldezo.event_core.feature.tracking

import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.di.ApplicationComponent
import data.EventRepository
import hiltbase.HiltFragment
import settings.SettingsRepository

/**
 * The generated base of [TrackingMapFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_TrackingMapFragment : HiltFragment(R.layout.fragment_tracking_map) {
    override fun inject(singleton: ApplicationComponent) {
        val target = this as TrackingMapFragment
        // Its EventRepository is the local event store (id 46), not the live timing one (id 34).
        target.eventRepository = singleton.userPreferencesProvider.get() as EventRepository
        target.settingsRepository = singleton.settingsRepositoryProvider.get() as SettingsRepository
    }
}
