package nu.veldezo.event_core.feature.participant_detail

import app.di.ApplicationComponent
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import hiltbase.HiltBottomSheetFragment

/**
 * The generated base of [ParticipantDetailBottomSheetFragment]: [HiltBottomSheetFragment] wraps its context and creates its component;
 * this sets its injected members from the application component, once, on the first attach.
 */
abstract class Hilt_ParticipantDetailBottomSheetFragment : HiltBottomSheetFragment(R.layout.fragment_participant_detail_bottom_sheet) {
    override fun inject(singleton: ApplicationComponent) {
        (this as ParticipantDetailBottomSheetFragment).analytics = singleton.analyticsTracker()
    }
}
