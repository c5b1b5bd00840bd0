package app.tracking

import android.content.Context
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.chart.AnalyticsTracker
import app.profile.ProfileViewModel
import app.promo.OnboardingViewModel
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.settings.editprofile.personalrecords.PersonalRecordsFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import participant.detail.support.ParticipantDetailArgs

// The names under which ActionLambda reaches the screens' members.

/** Stops the location updates of the tracking map (the restart-GPS action calls it first). */
internal fun TrackingMapFragment.removeLocationUpdates2() = removeLocationUpdates()

internal val TracxPlusSubscribeFragment.analytics: AnalyticsTracker get() = analyticsTracker

internal val TracxPlusLearnMoreFragment.analytics: AnalyticsTracker get() = analyticsTracker

/** The screen's navigation controller, looked up when first read. */
internal val TracxPlusSubscribeFragment.navArgs: Lazy<NavController> get() = lazy { findNavController() }

internal val TracxPlusLearnMoreFragment.navArgs: Lazy<NavController> get() = lazy { findNavController() }

internal val PersonalRecordsFragment.navArgs: Lazy<NavController> get() = lazy { findNavController() }

internal val EventsOverviewFragment.sharedStore: Lazy<NavController> get() = lazy { findNavController() }

internal val ParticipantDetailBottomSheetFragment.navArgs: NavController get() = findNavController()

internal val ParticipantDetailArgs.participantId: Long get() = id

/** Closes the current screen. */
internal fun NavController.close() {
    popBackStack()
}

/** Goes back to the previous screen. */
internal fun NavController.goBack() {
    popBackStack()
}

internal val OnboardingViewModel.context: Context get() = appContext

/** The trigger that opens the profile settings. */
internal val ProfileViewModel.settingsMutable get() = settingsOpenedMutable

/** The trigger that asks the setup host to open the pin code setup (its showPincodeSetup). */
internal val profilesetup.ProfileSetupFlowViewModel.mutableEvents get() = navigationEvent

/** Whether the privacy page is the setup's last step, read when the click happens. */
internal val nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment.stepFlag: Lazy<Boolean>
    get() = lazyOf(isLastStep as Boolean)
