package nu.veldezo.event_core.feature.events_filter_map.filter

import app.di.ApplicationComponent
import hiltbase.HiltBottomSheetFragment

/**
 * The generated base of [EventFilterBottomSheetFragment]: [HiltBottomSheetFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_EventFilterBottomSheetFragment : HiltBottomSheetFragment() {
    override fun inject(singleton: ApplicationComponent) {
        (this as EventFilterBottomSheetFragment).configBridge = singleton.configBridgeProvider.get()
    }
}
