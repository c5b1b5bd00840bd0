/*
 * Runs one of 29 numbered UI actions, chosen by caseIndex, plus a fallback. Each action casts the
 * stored receiver to a fixed fragment or view model type and calls into it: it may open a dialog,
 * log an analytics event, navigate, launch a coroutine in viewModelScope, emit a one-shot event,
 * or build or release a background video player. The code that constructs the object decides which
 * receiver goes with which index. invoke returns Unit in every branch.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import app.analytics.AnalyticsParams
import app.analytics.AnalyticsEvent
import app.core.callbacks.CallbackDispatcher
import dialog.DialogBuilder
import app.compose.ResumableCoroutine
import navigation.navigateSafely
import navigation.NavArgsHelper
import app.plus.TracxPlusInfoViewModel
import app.profile.JoinMibenixEvent
import app.profile.PhotoChoiceListener
import app.profile.ProfileViewModel
import profilesetup.ProfileSetupFlowViewModel as ProfileSetupViewModel3
import app.promo.OnboardingViewModel
import app.screens.CoroutineViewModel
import app.util.emitEvent
import app.util.emitTrue
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment
import nu.veldezo.event_core.feature.profile.EventProfileFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment
import nu.veldezo.event_core.feature.settings.editprofile.personalrecords.PersonalRecordsFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import participant.detail.support.ParticipantDetailViewModel
import directions.ParticipantDirections

/**
 * Zero-argument function object that can be passed wherever a () -> Any callback is expected. One
 * class serves many handlers, told apart only by caseIndex.
 */
class ActionLambda(private val receiver: Any?, private val caseIndex: Int) : () -> Any
{
    /**
     * The form the Java click listeners use: a bound reference to [name] of [owner] on
     * [receiver]; only the receiver and the case index [kind] choose the action.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(receiver, kind)

    // The unchecked casts turn the coroutine objects in cases 2, 11 and 25 into suspend lambdas
    // that launch accepts.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any
    {
        // Each branch starts with a hard cast of receiver. An index paired with the wrong receiver
        // type fails with ClassCastException instead of silently doing nothing.
        when (caseIndex)
        {
            0 ->
            {
                val fragment = receiver as TrackingMapFragment
                fragment.removeLocationUpdates2()
                return Unit
            }

            1 ->
            {
                val fragment = receiver as TrackingMapFragment
                // Only builds and shows a confirmation dialog. The restart runs only when the
                // positive button is tapped, through TrackingDialogClickListener case 5 on the
                // same fragment.
                val b = DialogBuilder(fragment.requireContext(), 0)
                b.setIcon(R.drawable.ic_reset, null)
                b.setTitle(R.string.restart_gps_dialog_title)
                b.setMessage(R.string.restart_gps_dialog_message)
                b.setPositiveButton(R.string.general_restart, TrackingDialogClickListener(fragment, 5))
                b.setCancelButton(R.string.general_cancel)
                b.show()
                return Unit
            }

            2 ->
            {
                val viewModel = receiver as TracxPlusInfoViewModel
                // The work runs in viewModelScope, so it is cancelled when this view model is
                // cleared.
                viewModel.viewModelScope.launch(block = ResumableCoroutine(viewModel, null, 15) as suspend CoroutineScope.() -> Unit)
                return Unit
            }

            3 ->
            {
                val viewModel = receiver as TracxPlusInfoViewModel
                // Logs the click first, then makes the info content visible.
                viewModel.analytics.sender.send(AnalyticsEvent("tracx_plus_info_click_get", AnalyticsParams(null, 3)))
                viewModel.setInfoVisible(true)
                return Unit
            }

            4 ->
            {
                val fragment = receiver as TracxPlusSubscribeFragment
                val tracker = fragment.analytics

                tracker.sender.send(AnalyticsEvent("tracx_plus_payment_click_learn_more", AnalyticsParams(null, 3)))
                // Logs the click before navigating to the learn-more destination, which receives
                // the fragment's navArgs value.
                NavArgsHelper.navigate(R.id.action_tracxPlusSubscribe_to_learnMore, fragment.navArgs.value)
                return Unit
            }

            5 ->
            {
                val fragment = receiver as TracxPlusLearnMoreFragment
                val tracker = fragment.analytics

                tracker.sender.send(AnalyticsEvent("tracx_plus_payment_click_close", AnalyticsParams(null, 3)))
                // Closing goes through the object held in navArgs, after the close event has been
                // logged.
                fragment.navArgs.value.close()
                return Unit
            }

            6 ->
            {
                val viewModel = receiver as OnboardingViewModel
                val context = viewModel.context
                val stateFlow = viewModel.videoUrl
                // A player is built only when none is stored, so repeated calls reuse the existing
                // one. Case 7 clears the flow, which lets the next call build a new player.
                if (stateFlow.value == null)
                {
                    // The raw video resource is opened here once. The factory below returns this
                    // same opened data source for every request.
                    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(viewModel.videoResId))
                    val dataSource = RawResourceDataSource(context)
                    dataSource.open(dataSpec)
                    val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                    val dataSourceFactory = DataSource.Factory { dataSource }
                    val mediaItem = MediaItem.Builder().setUri(dataSource.uri).build()
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
                    val player = h8.m_2(context).a()
                    player.B(mediaSource)
                    player.x()
                    player.G()
                    player.D(true)
                    player.E()
                    // Storing the player in the flow is what makes the null check above skip setup
                    // on later calls.
                    stateFlow.value = player
                }

                return Unit
            }

            7 ->
            {
                val viewModel = receiver as OnboardingViewModel
                val stateFlow = viewModel.videoUrl
                val player = stateFlow.value
                // The player is released only if one exists, but the flow is cleared either way. A
                // second call therefore finds null and only reassigns null.
                if (player != null)
                {
                    (player as h8.a0_2).y()
                }

                stateFlow.value = null
                return Unit
            }

            8 ->
            {
                val fragment = receiver as ParticipantDetailBottomSheetFragment
                val navController = fragment.navArgs
                val participantId = fragment.participantArgs.participantId
                // Builds directions from the participant id in the fragment's arguments and passes
                // them, together with the controller, to navigateSafely.
                navigateSafely(navController, ParticipantDirections(participantId))
                return Unit
            }

            9 ->
            {
                val viewModel = receiver as ParticipantDetailViewModel
                val application = viewModel.application
                val stateFlow = viewModel.recapState
                // Same build-once logic as case 6, here for the race recap background video, using
                // the application as the context.
                if (stateFlow.value == null)
                {
                    val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(viewModel.raceRecapBackgroundVideoResId))
                    val dataSource = RawResourceDataSource(application)
                    dataSource.open(dataSpec)
                    val extractorsFactory = DefaultExtractorsFactory().setConstantBitrateSeekingEnabled(true)
                    val dataSourceFactory = DataSource.Factory { dataSource }
                    val mediaItem = MediaItem.Builder().setUri(dataSource.uri).build()
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mediaItem)
                    val player = h8.m_2(application).a()
                    player.B(mediaSource)
                    player.x()
                    player.G()
                    player.D(true)
                    player.E()
                    stateFlow.value = player
                }

                return Unit
            }

            10 ->
            {
                val viewModel = receiver as ParticipantDetailViewModel
                val stateFlow = viewModel.recapState
                val player = stateFlow.value
                if (player != null)
                {
                    (player as h8.a0_2).y()
                }

                // Cleared after release so that case 9 builds a fresh player the next time it
                // runs.
                stateFlow.value = null
                return Unit
            }

            11 ->
            {
                val viewModel = receiver as ParticipantDetailViewModel
                viewModel.viewModelScope.launch(
                    block = androidx.compose.foundation.text.selection.h1_2(viewModel, null, 2) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            12 ->
            {
                // Cases 12 and 13 make exactly the same call.
                ParticipantDetailBottomSheetFragment.onUnlockPlusClick(receiver as ParticipantDetailBottomSheetFragment)
                return Unit
            }

            13 ->
            {
                ParticipantDetailBottomSheetFragment.onUnlockPlusClick(receiver as ParticipantDetailBottomSheetFragment)
                return Unit
            }

            14 ->
            {
                val viewModel = receiver as ProfileViewModel
                viewModel.analytics.sender.send(AnalyticsEvent("profile_click_show_qr", AnalyticsParams(null, 3)))
                // Logs the QR click, then emits on eventsMutable.
                emitEvent(viewModel.eventsMutable)
                return Unit
            }

            15 ->
            {
                val viewModel = receiver as ProfileViewModel
                viewModel.analytics.sender.send(AnalyticsEvent("profile_click_join_mibenix", AnalyticsParams(null, 3)))
                val profile = viewModel.profileFlow.value
                // If no profile is loaded or the profile has no participant, only the analytics
                // event goes out. Otherwise a JoinMibenixEvent carrying the participant id is
                // published.
                if (profile != null)
                {
                    val participant = profile.participant
                    if (participant != null)
                    {
                        val participantId = participant.id
                        val mutableSharedFlow = viewModel.selectedEventMutable
                        val event = JoinMibenixEvent(participantId)
                        mutableSharedFlow.value = event
                    }
                }

                return Unit
            }

            16 ->
            {
                val viewModel = receiver as ProfileViewModel
                viewModel.openSettings()
                return Unit
            }

            17 ->
            {
                val viewModel = receiver as ProfileViewModel
                viewModel.logout()
                return Unit
            }

            18 ->
            {
                val fragment = receiver as EventProfileFragment
                val b = DialogBuilder(fragment.requireContext(), 0)
                // Listener index 1 is wired to the take-photo choice and index 0 to the gallery
                // choice. The dialog only offers the choices; the listener acts on them.
                b.addFirstChoice(R.string.take_photo, PhotoChoiceListener(fragment, 1))
                b.addSecondChoice(R.string.choose_from_gallery, PhotoChoiceListener(fragment, 0))
                b.setCancelButton(R.string.cancel)
                b.show()
                return Unit
            }

            19 ->
            {
                val viewModel = receiver as ProfileViewModel
                emitEvent(viewModel.refreshMutable)
                return Unit
            }

            20 ->
            {
                val viewModel = receiver as ProfileViewModel
                emitEvent(viewModel.errorMutable)
                return Unit
            }

            21 ->
            {
                val viewModel = receiver as ProfileViewModel
                viewModel.analytics.sender.send(AnalyticsEvent("profile_click_connect_start_number", AnalyticsParams(null, 3)))
                emitEvent(viewModel.settingsMutable)
                return Unit
            }

            22 ->
            {
                val viewModel = receiver as ProfileViewModel
                // Calls refreshEvents with false and a CallbackDispatcher, and then reloads the
                // profile, in that order.
                viewModel.refreshEvents(false, CallbackDispatcher(3))
                viewModel.loadProfile()
                return Unit
            }

            23 ->
            {
                val viewModel = receiver as ProfileViewModel
                // Setting null clears any JoinMibenixEvent that case 15 placed in the same flow.
                viewModel.selectedEventMutable.value = null
                return Unit
            }

            24 ->
            {
                val fragment = receiver as EventsOverviewFragment
                // Navigates to the country list, passing the fragment's sharedStore value as the
                // arguments.
                NavArgsHelper.navigate(R.id.action_events_overview_to_countryListFragment, fragment.sharedStore.value)
                return Unit
            }

            25 ->
            {
                val viewModel = receiver as CoroutineViewModel
                viewModel.viewModelScope.launch(
                    block = com.skydoves.landscapist.crossfade.a_2(viewModel, null, 3) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            26 ->
            {
                val fragment = receiver as ProfileSetupPrivacyFragment
                // Passes the current stepFlag value to onContinue. Case 28 does exactly the same.
                fragment.profileViewModel.onContinue(fragment.stepFlag.value)
                return Unit
            }

            27 ->
            {
                val viewModel = receiver as ProfileSetupViewModel3
                // Signals the setup view model's event flow through emitTrue.
                emitTrue(viewModel.mutableEvents)
                return Unit
            }

            28 ->
            {
                val fragment = receiver as ProfileSetupPrivacyFragment
                // Same call as case 26.
                fragment.profileViewModel.onContinue(fragment.stepFlag.value)
                return Unit
            }

            else ->
            {
                // Every index not matched above ends up here, including negative values and values
                // above 28. Such an index therefore needs a PersonalRecordsFragment receiver.
                val fragment = receiver as PersonalRecordsFragment
                fragment.navArgs.value.goBack()
                return Unit
            }
        }
    }
}
