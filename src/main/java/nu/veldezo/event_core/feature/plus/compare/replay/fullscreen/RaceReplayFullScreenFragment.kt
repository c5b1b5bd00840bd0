/*
 * Shows the race replay full screen, with a map, a pager of passings with a page indicator, and
 * player controls inside a bottom sheet. Besides ReplayViewModel and ReplaySharedViewModel, it
 * observes a ParticipantDetailViewModel. The map controller and page adapter are built lazily on
 * first use, and onViewCreated wires the listeners and LiveData observers. Playback state survives
 * onPause and onResume through the view model's saved state. applyBottomSheetOffset shifts and
 * pads the map for a given bottom sheet position, and seekToSliderValue seeks to the slider
 * position and leaves the screen.
 */
package nu.veldezo.event_core.feature.plus.compare.replay.fullscreen

import analyticsevents.AnalyticsEvent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.ui.text.q_2
import backpress.BackPressedCallback
import bottomsheet.SheetCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import com.google.firebase.concurrent.k_2
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import compare.LazyOwnerFactoryLambda
import compare.LazyOwnerStoreLambda
import compare.OwnerLazyLambda
import compare.OwnerProducerLambda
import dagger.hilt.android.AndroidEntryPoint
import detailbinding.DetailBindingCallback
import factory.OwnerFactoryLambda
import java.time.Duration
import javax.inject.Inject
import navigation.lazyNavController
import nu.veldezo.event_core.databinding.ControlsBinding
import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBinding
import replay.Analytics
import replay.MapController
import replay.OwnerStoreLambda
import replay.ReplaySliderChangeListener
import replay.ReplayViewModel
import replay.adapter.ReplayPassingAdapter
import replaydetail.FullScreenCallback
import replaydetail.FullScreenClickListener
import replaydetail.FullScreenInsetsListener
import replaydetail.FullScreenLazyLambda
import replaydetail.FullScreenViewModelLambda
import replaydetail.PageChangeCallback
import replaydetail.ParticipantDetailViewModel
import shared.ReplaySharedViewModel
import tracking.AnalyticsParams
import viewbinding.viewBinding
import viewcompat.InsetsCompat

@AndroidEntryPoint
class RaceReplayFullScreenFragment : Hilt_RaceReplayFullScreenFragment() {
    /**
     * This stays null until onViewCreated has built and configured the behavior, so any code that
     * reads it earlier must handle null.
     */
    var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null

    @Inject
    lateinit var analytics: Analytics

    val binding by viewBinding(FragmentRaceReplayFullScreenBinding::bind, DetailBindingCallback(18))

    /**
     * The lambdas passed below share one lazy owner, so that owner is resolved only once for this
     * view model.
     */
    val viewModel: ReplayViewModel by run {
        val ownerLazy = lazy(OwnerProducerLambda(8, this))
        q_2(
            ReplayViewModel::class,
            OwnerStoreLambda(ownerLazy, 2),
            OwnerFactoryLambda(8, this, ownerLazy),
            OwnerStoreLambda(ownerLazy, 3)
        )
    }

    val detailViewModel: ParticipantDetailViewModel by run {
        // LazyThreadSafetyMode.NONE skips locking, so this owner must not be first read from two
        // threads at once.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerLazyLambda(16, FullScreenViewModelLambda(this, 3)))
        q_2(
            ParticipantDetailViewModel::class,
            LazyOwnerStoreLambda(ownerLazy, 12),
            LazyOwnerFactoryLambda(11, this, ownerLazy),
            LazyOwnerStoreLambda(ownerLazy, 13)
        )
    }

    val sharedViewModel: ReplaySharedViewModel by q_2(
        ReplaySharedViewModel::class,
        FullScreenViewModelLambda(this, 0),
        FullScreenViewModelLambda(this, 2),
        FullScreenViewModelLambda(this, 1)
    )

    private val navController by lazyNavController(this)

    /**
     * Built lazily, so the controller is created by whichever runs first: onViewCreated or
     * applyBottomSheetOffset.
     */
    private val mapController = lazy(FullScreenLazyLambda(this, 0))

    private val bottomSheetCallback = SheetCallback(1, this)

    /**
     * As a fragment field, this lazy keeps its adapter across view recreation.
     */
    val pageAdapter = lazy(FullScreenLazyLambda(this, 1))

    private val pageChangeListener = PageChangeCallback(0, this)

    /**
     * Passing null clears the selected time before the seek. slider.value is a Float and toLong
     * truncates, so 95.9 seeks to 95 seconds. The method reads the binding, so it must run while
     * the view exists.
     */
    fun seekToSliderValue() {
        viewModel.selectTime(null)
        val slider = (binding.bottomSheet.controls as ControlsBinding).slider as Slider
        viewModel.seekTo(Duration.ofSeconds(slider.value.toLong()))
        navController.navigateUp()
    }

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no activity or no dispatcher, no callback is added, and the back key keeps its
        // default handling.
        val activity = activity
        if (activity != null) {
            val dispatcher = activity.backPressedDispatcher()
            if (dispatcher != null) {
                dispatcher.addCallback(this, BackPressedCallback(1, FullScreenCallback(this, 9)))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This uses the same order as the inline replay screen: the flag is read before pause()
        // runs, and null is saved as false.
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
        // This is tracked on each view creation, under a different event name from the inline
        // replay screen.
        analytics.tracker.track(AnalyticsEvent("race_replay_detail_view", AnalyticsParams(null, 3)))

        InsetsCompat.setOnApplyWindowInsetsListener(binding.root, FullScreenInsetsListener(this))

        val button = binding.button
        button.rippleColor = android.content.res.ColorStateList.valueOf(h_2.v(R.attr.colorSecondary, button))
        button.setOnClickListener(FullScreenClickListener(this, 0))
        binding.button2.setOnClickListener(FullScreenClickListener(this, 1))

        val mapFragment = binding.mapFragment.getFragment<SupportMapFragment>()
        (mapController.value as MapController).load(mapFragment, FullScreenCallback(this, 0))

        val bottomSheet = binding.bottomSheet
        // from throws if the sheet view's layout params carry no BottomSheetBehavior, so the
        // layout must attach one to this LinearLayout.
        val behavior = BottomSheetBehavior.from(bottomSheet.bottomSheet as LinearLayout)
        behavior.w(bottomSheetCallback)
        behavior.L(5)
        // The behavior is stored only after it is configured, so anything that reads the field
        // sees it fully set up.
        bottomSheetBehavior = behavior

        // Player controls
        val controls = bottomSheet.controls as ControlsBinding
        val slider = controls.slider as Slider
        // Only a change listener is added here. Unlike the inline replay screen, this slider gets
        // no touch listener.
        slider.m.add(ReplaySliderChangeListener(1, this))
        (controls.reversePlaybackButton as MaterialButton).setOnClickListener(FullScreenClickListener(this, 2))
        (controls.skipToStartButton as MaterialButton).setOnClickListener(FullScreenClickListener(this, 3))
        (controls.skipToEndButton as MaterialButton).setOnClickListener(FullScreenClickListener(this, 4))

        val viewPager = binding.viewPager
        viewPager.setPageTransformer(k_2(4))
        // The first access to pageAdapter.value builds the adapter here, and later views reuse it.
        viewPager.adapter = pageAdapter.value as ReplayPassingAdapter

        // Attach the indicator to the pager, detaching its callback from a previously attached pager
        val indicator = binding.indicator
        // Removing the old callback first means a previously attached pager no longer holds it
        // once the indicator is pointed at this pager.
        val previousCallback = indicator.b
        if (previousCallback != null) {
            val previousPager = indicator.a
            if (previousPager != null) {
                @Suppress("UNCHECKED_CAST")
                (previousPager.c.b as ArrayList<Any?>).remove(previousCallback)
            }
        }
        indicator.a = viewPager
        // A new callback is built on each attach and stored, so a later attach can find it and
        // remove it.
        val indicatorCallback = PageChangeCallback(2, indicator)
        indicator.b = indicatorCallback
        viewPager.a(indicatorCallback)
        indicator.o = indicator.a?.currentItem ?: 0
        // The fragment's own page listener is registered after the indicator's callback.
        viewPager.a(pageChangeListener)

        // All of these are bound to viewLifecycleOwner, so they are dropped with the view and
        // added again for a recreated one.
        detailViewModel.passings.observe(viewLifecycleOwner, FullScreenCallback(this, 2))
        viewModel.sortedPassingsLiveData.observe(viewLifecycleOwner, FullScreenCallback(this, 3))
        viewModel.zoomLiveData.observe(viewLifecycleOwner, FullScreenCallback(this, 4))
        viewModel.timeSecondsLiveData.observe(viewLifecycleOwner, FullScreenCallback(this, 5))
        viewModel.gapFlow.observe(viewLifecycleOwner, FullScreenCallback(this, 6))
        viewModel.isPlayingLiveData.observe(viewLifecycleOwner, FullScreenCallback(this, 7))
        viewModel.raceStateLiveData.observe(viewLifecycleOwner, FullScreenCallback(this, 8))
    }

    // endregion

    companion object {
        // Moves the map up by half the distance and pads the map by the same amount
        @JvmStatic
        fun applyBottomSheetOffset(fragment: RaceReplayFullScreenFragment, sheetTop: Int, slideOffset: Float) {
            // Example: with sheetTop 800 and slideOffset 0.5, offset is 399.75. The map container
            // moves to y = -399.75, and if map is non-null it gets top and bottom padding of 399,
            // because toInt truncates. With no map, only the position changes.
            val offset = (sheetTop - slideOffset) / 2
            fragment.binding.mapFragment.y = 0 - offset
            val map = (fragment.mapController.value as MapController).map
            if (map != null) {
                val padding = offset.toInt()
                map.setPadding(0, padding, 0, padding)
            }
        }
    }
}
