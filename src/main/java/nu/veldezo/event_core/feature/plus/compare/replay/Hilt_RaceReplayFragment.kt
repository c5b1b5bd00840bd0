package nu.veldezo.event_core.feature.plus.compare.replay

import app.di.ApplicationComponent
import hiltbase.HiltFragment
import hiltbase.analyticsSender
import replay.Analytics

/**
 * The generated base of [RaceReplayFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_RaceReplayFragment : HiltFragment() {
    override fun inject(singleton: ApplicationComponent) {
        (this as RaceReplayFragment).analytics = Analytics(singleton.analyticsSender)
    }
}
