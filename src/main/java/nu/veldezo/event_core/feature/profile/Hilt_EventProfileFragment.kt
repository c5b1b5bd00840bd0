package nu.veldezo.event_core.feature.profile

import app.di.ApplicationComponent
import hiltbase.HiltFragment

/**
 * The generated base of [EventProfileFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_EventProfileFragment : HiltFragment() {
    override fun inject(singleton: ApplicationComponent) {
        (this as EventProfileFragment).analyticsTracker = singleton.analyticsTracker()
    }
}
