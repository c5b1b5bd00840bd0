package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import app.di.ApplicationComponent
import hiltbase.HiltFragment

/**
 * The generated base of [TracxPlusLearnMoreFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_TracxPlusLearnMoreFragment : HiltFragment() {
    override fun inject(singleton: ApplicationComponent) {
        (this as TracxPlusLearnMoreFragment).analyticsTracker = singleton.analyticsTracker()
    }
}
