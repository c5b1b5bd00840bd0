package nu.veldezo.event_core.feature.about

import app.di.ApplicationComponent
import hiltbase.HiltBottomSheetFragment

/**
 * The generated base of [AboutBottomSheetFragment]: [HiltBottomSheetFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_AboutBottomSheetFragment : HiltBottomSheetFragment() {
    override fun inject(singleton: ApplicationComponent) {
        (this as AboutBottomSheetFragment).configBridge = singleton.configBridgeProvider.get()
    }
}
