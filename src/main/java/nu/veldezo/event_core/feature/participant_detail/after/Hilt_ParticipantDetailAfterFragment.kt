package nu.veldezo.event_core.feature.participant_detail.after

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltFragment

/**
 * The generated base of [ParticipantDetailAfterFragment]: [HiltFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_ParticipantDetailAfterFragment : HiltFragment(R.layout.participant_detail_after) {
    override fun inject(singleton: ApplicationComponent) {
        (this as ParticipantDetailAfterFragment).analyticsTracker = singleton.analyticsTracker()
    }
}
