package replay

import app.chart.ReplayCompareViewModel
import app.chart.ReplaySliderListener
import app.chart.ReplayUiObserver
import app.chart.ReplayViewModelLambda
import app.profile.setup.ProfileSetupViewModelStoreProvider

/** The race replay's view model: the replayed race, its passings, the time line and playback. */
typealias ReplayViewModel = ReplayCompareViewModel

/** The replay screen's observers (playback, speed, map, selection, data, seek bar, time). */
typealias RaceReplayCallback = ReplayUiObserver

/** Seek bar changes of the replay screens (kind 0 the replay, 1 the full-screen replay). */
typealias ReplaySliderChangeListener = ReplaySliderListener

/** The activity's view model store (0), creation extras (1) and factory (other kinds). */
typealias SharedViewModelLambda = ReplayViewModelLambda

/** The view model store (even kinds) and creation extras (odd kinds) of a lazily found owner. */
typealias OwnerStoreLambda = ProfileSetupViewModelStoreProvider
