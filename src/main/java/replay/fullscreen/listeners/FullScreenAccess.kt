package replay.fullscreen.listeners

import android.view.View
import androidx.lifecycle.ViewModel
import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBinding
import nu.veldezo.event_core.databinding.FragmentRaceReplayFullScreenBottomSheetBinding
import nu.veldezo.event_core.feature.plus.compare.replay.fullscreen.RaceReplayFullScreenFragment
import replay.Analytics
import replay.ReplayViewModel

/*
 * How the full-screen replay's listeners reach their screen. They read the screen's binding,
 * view model and analytics through getter calls, its lazily made view models through the
 * lazy's value, and the controls sheet under the name it has in the screen's layout.
 */

/** The screen's view binding. */
fun RaceReplayFullScreenFragment.getBinding(): FragmentRaceReplayFullScreenBinding = binding

/** The replay view model the screen shares with the replay overview. */
fun RaceReplayFullScreenFragment.getViewModel(): ReplayViewModel = viewModel

/** The screen's analytics. */
fun RaceReplayFullScreenFragment.getAnalytics(): Analytics = analytics

/** A view model that the screen holds by a lazy delegate, read as that lazy's value. */
val <T : ViewModel> T.value: T
    get() = this

/** The bottom sheet that holds the player controls. */
val FragmentRaceReplayFullScreenBinding.controlsBottomSheet: FragmentRaceReplayFullScreenBottomSheetBinding
    get() = bottomSheet

/** The screen's root view. */
val FragmentRaceReplayFullScreenBinding.rootView: View
    get() = root

/** The sheet's own view, the one the sheet behavior moves. */
val FragmentRaceReplayFullScreenBottomSheetBinding.rootView: View
    get() = bottomSheet
