package nu.veldezo.event_core.feature.events_overview

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [EventsOverviewFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_EventsOverviewFragment : HiltFragment(R.layout.fragment_events_overview) {
    override fun inject(singleton: ApplicationComponent) {
        (this as EventsOverviewFragment).configBridge = singleton.configBridgeProvider.get()
    }
}
