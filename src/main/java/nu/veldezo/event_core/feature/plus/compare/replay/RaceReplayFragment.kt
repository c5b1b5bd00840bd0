/*
 * Shows a race replay with a map, a participant list, player controls and a Compose area, all
 * driven by ReplayViewModel's LiveData. onViewCreated wires the views to click, slider and inset
 * listeners, hands the map fragment to MapController, then observes the view model for the view's
 * lifetime, so each recreated view gets its own observers. onPause saves whether playback was
 * running in the view model's saved state and then pauses. onResume restarts playback only if that
 * saved flag was true.
 */
package nu.veldezo.event_core.feature.plus.compare.replay

import analyticsevents.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.material.u1_2
import androidx.compose.ui.text.q_2
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.zxing.datamatrix.decoder.a_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import compare.RaceReplayContent
import compare.ReplayBindingCallback
import app.compose3.ComposeViewStrategy
import coroutines.CoroutineLauncher
import dagger.hilt.android.AndroidEntryPoint
import app.event.ui.SpacingItemDecoration
import factory.OwnerFactoryLambda
import replay.fullscreen.listeners.ReplayInsetsListener
import javax.inject.Inject
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.FragmentRaceReplayBinding
import replay.Analytics
import replay.MapController
import replay.OwnerStoreLambda
import replay.RaceReplayCallback
import app.chart.RaceReplayClickListener
import replay.RaceReplayFragmentArgs
import replay.RaceReplayFragmentLambda
import app.chart.ReplayCollectCoroutine
import replay.ReplaySliderChangeListener
import replay.ReplaySliderTouchListener
import replay.ReplayViewModel
import replay.SharedViewModelLambda
import replay.adapter.ReplayParticipantAdapter
import shared.ReplaySharedViewModel
import tracking.AnalyticsParams
import viewbinding.viewBinding
import viewcompat.InsetsCompat

@AndroidEntryPoint
class RaceReplayFragment : Hilt_RaceReplayFragment() {
    /**
     * Hilt fills this while the fragment attaches, so it is set before onViewCreated reads it.
     */
    @Inject
    lateinit var analytics: Analytics

    val binding by viewBinding(FragmentRaceReplayBinding::bind, ReplayBindingCallback(18))

    /**
     * The lambdas passed below share one lazy owner, so that owner is resolved only once for this
     * view model.
     */
    val viewModel: ReplayViewModel by run {
        val ownerLazy = lazy(RaceReplayFragmentLambda(this, 0))
        q_2(
            ReplayViewModel::class,
            OwnerStoreLambda(ownerLazy, 0),
            OwnerFactoryLambda(1, this, ownerLazy),
            OwnerStoreLambda(ownerLazy, 1)
        )
    }

    val sharedViewModel: ReplaySharedViewModel by q_2(
        ReplaySharedViewModel::class,
        SharedViewModelLambda(this, 0),
        SharedViewModelLambda(this, 2),
        SharedViewModelLambda(this, 1)
    )

    val navController by lazyNavController(this)

    private val args: RaceReplayFragmentArgs by a_2(RaceReplayFragmentArgs::class, RaceReplayFragmentLambda(this, 1))

    /**
     * Built with the fragment itself before any view exists; the map fragment is handed to it only
     * in onViewCreated.
     */
    private val mapController = MapController(this)

    /**
     * As a fragment field, this lazy keeps the first adapter it builds in onViewCreated, so a
     * recreated view reuses the same adapter instance.
     */
    val adapter = lazy(u1_2(8, this))

    // region Lifecycle

    override fun onPause() {
        super.onPause()
        // The flag is read before pause() runs, so nothing pause() does to the LiveData can change
        // what is saved. A null value is saved as false.
        viewModel.savedState.set(viewModel.isPlayingLiveData.value == true, "playing_state")
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        (viewModel.savedState.get("playing_state") as Boolean?)?.let {
            if (it) {
                viewModel.play()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so coming back to this fragment from the back stack tracks
        // the view again.
        analytics.tracker.track(AnalyticsEvent("race_replay_view", AnalyticsParams(null, 3)))

        InsetsCompat.setOnApplyWindowInsetsListener(binding.scrollView, ReplayInsetsListener(5, this))

        val mapFragment = binding.fragmentMap.getFragment<SupportMapFragment>()
        // getFragment returns the map fragment held by the container view, which exists only once
        // the layout is inflated.
        mapController.load(mapFragment, RaceReplayCallback(this, 2))

        // Buttons
        val button = binding.button
        // valueOf gives a single-colour state list, so the ripple uses the same colour in every
        // button state.
        button.rippleColor = android.content.res.ColorStateList.valueOf(h_2.v(R.attr.colorSecondary, button))
        button.setOnClickListener(RaceReplayClickListener(this, 0))

        val recyclerView = binding.recyclerView
        recyclerView.h(SpacingItemDecoration(R.dimen.spacing_general, 2))
        recyclerView.adapter = adapter.value as ReplayParticipantAdapter
        binding.expandButton.setOnClickListener(RaceReplayClickListener(this, 1))

        // Player controls
        val controls = binding.controls
        val slider = controls.slider as Slider
        slider.n.add(ReplaySliderTouchListener(this))
        slider.m.add(ReplaySliderChangeListener(0, this))
        (controls.reversePlaybackButton as MaterialButton).setOnClickListener(RaceReplayClickListener(this, 2))
        (controls.skipToStartButton as MaterialButton).setOnClickListener(RaceReplayClickListener(this, 3))
        (controls.skipToEndButton as MaterialButton).setOnClickListener(RaceReplayClickListener(this, 4))

        // The composition strategy is set before setContent so that it already governs the first
        // composition.
        binding.customView.apply {
            setViewCompositionStrategy(ComposeViewStrategy)
            setContent { RaceReplayContent(this@RaceReplayFragment) }
        }

        // Observers are tied to viewLifecycleOwner rather than the fragment. They are removed when
        // the view is destroyed, so adding them again in a new onViewCreated does not stack
        // duplicates.
        viewModel.sortedPassingsLiveData.observe(viewLifecycleOwner, RaceReplayCallback(this, 5))
        viewModel.zoomLiveData.observe(viewLifecycleOwner, RaceReplayCallback(this, 6))
        viewModel.timeSecondsLiveData.observe(viewLifecycleOwner, RaceReplayCallback(this, 7))
        viewModel.isPlayingLiveData.observe(viewLifecycleOwner, RaceReplayCallback(this, 0))
        viewModel.raceStateLiveData.observe(viewLifecycleOwner, RaceReplayCallback(this, 1))

        // This runs in the view's lifecycleScope. The collection stops when the view is destroyed
        // and a new one starts when the view is recreated.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, null, ReplayCollectCoroutine(this, null, 1), 3)
    }

    // endregion

    companion object {
        /** The fragment's delegated properties, in the order the compiled code indexes them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(RaceReplayFragment::viewModel, RaceReplayFragment::sharedViewModel)
    }
}
