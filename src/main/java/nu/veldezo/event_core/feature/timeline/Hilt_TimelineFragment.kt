package nu.veldezo.event_core.feature.timeline

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ApplicationComponent
import hiltbase.HiltFragment
import hiltbase.analyticsSender

/**
 * The generated base of [TimelineFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_TimelineFragment : HiltFragment() {
    /** The fragment's view is the root of its inflated view binding. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        util.inflatedBindingRoot(this) ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun inject(singleton: ApplicationComponent) {
        val target = this as TimelineFragment
        target.configBridge = singleton.configBridgeProvider.get()
        target.analytics = Analytics(singleton.analyticsSender)
    }
}
