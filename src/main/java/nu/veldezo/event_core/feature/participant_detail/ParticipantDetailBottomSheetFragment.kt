/*
 * Shows one participant's details in a draggable bottom sheet with an embedded map, and links its
 * buttons and view-model streams to follow and subscription actions. The view model scoped to this
 * fragment holds the participant, the race stream and the polling job. The activity-scoped follow
 * view model does the following, while this fragment turns the view model's followLoading on and
 * off around it. Polling runs only between onResume and onPause. The map is set up in a coroutine
 * that then starts collecting the race stream.
 */
package nu.veldezo.event_core.feature.participant_detail

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import app.chart.AnalyticsTracker
import app.location.LocationUtils
import dagger.hilt.android.AndroidEntryPoint
import detail.DetailViewModel
import extensions.lazyNavController
import follow.FollowViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger
import navigation.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
import nu.veldezo.event_core.global.Feature
import params.ParticipantParams
import participant.detail.support.ParticipantDetailArgs
import participant.detail.support.ParticipantDetailCollector
import participant.detail.support.ParticipantDetailObserver
import participant.detail.support.ParticipantDetailViewModel
import selection.EventSelection
import tracking.AnalyticsEvent
import viewbinding.viewBinding

@AndroidEntryPoint
class ParticipantDetailBottomSheetFragment : Hilt_ParticipantDetailBottomSheetFragment() {

    val binding by viewBinding(FragmentParticipantDetailBottomSheetBinding::bind) { }

    val viewModel: ParticipantDetailViewModel by viewModels()

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance, unlike
     * the two view models scoped to this fragment.
     */
    private val plusViewModel: FollowViewModel by activityViewModels()

    private val detailViewModel: DetailViewModel by viewModels()

    val navController by lazyNavController()

    val participantArgs: ParticipantDetailArgs by navArgs()

    /**
     * Stays null until setupMap ends, and is assigned only after styling, settings and listeners
     * are applied, so a non-null value is a fully configured map.
     */
    var map: GoogleMap? = null

    /**
     * Only onUnlockPlusClick uses this tracker; onFollowClick logs through the view model's
     * tracker instead.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.behavior.isDraggable = true
        // Set on the behavior before the dialog is returned, so the sheet opens in this state
        // rather than the behavior's default.
        dialog.behavior.state = 3

        return dialog
    }

    override fun onPause() {
        super.onPause()

        // The job runs in viewModelScope, which outlives a paused fragment, so without this cancel
        // polling would go on in the background. Clearing the field lets onResume start a new job.
        with(viewModel) {
            pollingJob?.let {
                it.cancel(null)
                pollingJob = null
                Logger.d("POLLING: CANCELLED")
            }
        }
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // The null check keeps at most one poll job alive, and because onPause clears the
            // field, each resume after a pause starts exactly one.
            if (pollingJob == null) {
                pollingJob = viewModelScope.launch { poll() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shortAnimationDuration =
            requireContext().resources.getInteger(android.R.integer.config_shortAnimTime)

        // Logged each time the view is created, with the id from the navigation arguments.
        viewModel.analyticsTracker.client.logEvent(
            AnalyticsEvent("participant_detail_view", ParticipantParams(participantArgs.id))
        )

        with(binding) {
            with(progressCircle) {
                setFinishedStrokeColor(EventSelection.progressColor())
            }

            with(unlockPlusButton) {
                // When PROFILE is off the button is hidden and can't be tapped, but
                // unlockPlusEvent below still reaches onUnlockPlusClick.
                isVisible = Feature.PROFILE.isEnabled
                setTextColor(EventSelection.buttonTextColor())
                setIconTint(EventSelection.buttonIconTint())

                setOnClickListener {
                    onUnlockPlusClick()
                }
            }

            with(followButton) {
                setTextColor(EventSelection.buttonTextColor())
                setIconTint(EventSelection.buttonIconTint())

                setOnClickListener {
                    // Does nothing while no participant has loaded yet.
                    viewModel.participant.value?.let { onFollowClick(it) }
                }
            }
        }

        viewModel.run {
            participant.observe(viewLifecycleOwner, ParticipantDetailObserver(this@ParticipantDetailBottomSheetFragment, 0))

            profileState.observe(viewLifecycleOwner) { }

            mapParticipantFlow.observe(viewLifecycleOwner) { }

            distanceState.observe(viewLifecycleOwner) { }

            speedState.observe(viewLifecycleOwner) { }

            elevationState.observe(viewLifecycleOwner) { }

            cheerEvent.observe(viewLifecycleOwner) { }

            // Sends the view model's follow event down the same path as the button, with the same
            // analytics and loading state.
            followEvent.observe(viewLifecycleOwner) { onFollowClick(it as Participant) }

            shareEvent.observe(viewLifecycleOwner) { }

            videoEvent.observe(viewLifecycleOwner) { }

            rankState.observe(viewLifecycleOwner) { }

            splitsState.observe(viewLifecycleOwner) { }

            recapEvent.observe(viewLifecycleOwner) { }

            thisIsMeEvent.observe(viewLifecycleOwner) { }

            trackingState.observe(viewLifecycleOwner) { }

            cheerSent.observe(viewLifecycleOwner) { }

            unlockPlusEvent.observe(viewLifecycleOwner) { onUnlockPlusClick() }
        }

        // lifecycleScope cancels this coroutine when the fragment is destroyed, which also cancels
        // any pending map wait. Collection starts only after setupMap returns, so the map field is
        // already set by then.
        lifecycleScope.launch {
            setupMap()
            // The set-up map shows the participant's race.
            viewModel.raceFlow.asFlow().collect(ParticipantDetailCollector(this@ParticipantDetailBottomSheetFragment, 1))
        }
    }

    fun onFollowClick(participant: Participant) {
        viewModel.analyticsTracker.client.logEvent(
            AnalyticsEvent("participant_detail_click_follow", ParticipantParams(participant.id))
        )
        // Set true before the request and reset only in follow's completion callback, so loading
        // stays on until that callback runs.
        viewModel.followLoading.value = true

        plusViewModel.follow(requireContext(), participant) {
            viewModel.followLoading.value = false
        }
    }

    /**
     * Reached from the button, from unlockPlusEvent and from the companion helper. All three log
     * the argument id rather than the loaded participant's id.
     */
    fun onUnlockPlusClick() {
        analytics.client.logEvent(
            AnalyticsEvent("participant_detail_click_unlock_plus", ParticipantParams(participantArgs.id))
        )

        navigateSafely(R.id.action_timeline_to_tracxPlusSubscribe, navController)
    }

    private suspend fun setupMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // Turns the callback-based getMapAsync into a suspend call that resumes with the map once
        // it is ready.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }

        // Wait until the map has finished loading before styling it
        suspendCancellableCoroutine<Unit> { continuation ->
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                R.raw.map_style_no_icons
            )
        )
        // The Maps SDK throws SecurityException here unless location permission has already been
        // granted, so the layer is switched on only with it.
        if (LocationUtils.hasLocationPermission(requireContext(), false)) {
            map.isMyLocationEnabled = true
        }

        // With rotation gestures and the compass both off, the map stays north-up.
        with(map.uiSettings) {
            isZoomControlsEnabled = true
            isCompassEnabled = false
            isMyLocationButtonEnabled = true
            isMapToolbarEnabled = false
            isIndoorLevelPickerEnabled = false
            isRotateGesturesEnabled = false
        }

        // Returning true consumes marker taps, so the Maps SDK's default of moving the camera and
        // opening an info window does not happen.
        map.setOnMarkerClickListener { true }
        map.setOnMapClickListener { viewModel.onMapClick() }

        this.map = map
    }

    companion object {
        /** Opens the plus subscription from [fragment], as its unlock button does. */
        @JvmStatic
        fun onUnlockPlusClick(fragment: ParticipantDetailBottomSheetFragment) = fragment.onUnlockPlusClick()
    }
}
