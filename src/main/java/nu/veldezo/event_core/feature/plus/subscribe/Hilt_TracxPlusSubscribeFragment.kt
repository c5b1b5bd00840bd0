package nu.veldezo.event_core.feature.plus.subscribe

import app.di.ApplicationComponent
import hiltbase.HiltFragment

/**
 * The generated base of [TracxPlusSubscribeFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_TracxPlusSubscribeFragment : HiltFragment() {
    override fun inject(singleton: ApplicationComponent) {
        val target = this as TracxPlusSubscribeFragment
        target.purchaseHandler = singleton.purchaseHandlerProvider.get()
        target.analyticsTracker = singleton.analyticsTracker()
    }
}
