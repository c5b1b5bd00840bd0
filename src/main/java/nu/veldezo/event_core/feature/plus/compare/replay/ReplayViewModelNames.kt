/*
 * Gives this package's replay screens the replay view model's state and commands as extensions on
 * ReplayCompareViewModel. Each one forwards in a single line to the app.chart member, which is
 * imported under a chart-prefixed alias. The aliases keep the two sets of names apart, so every
 * body here reaches app.chart and not the extension it sits in. None of these getters has a
 * backing field, so each read asks app.chart again.
 */
package nu.veldezo.event_core.feature.plus.compare.replay

import android.content.Context
import androidx.lifecycle.LiveData
import app.chart.ReplayCompareViewModel
import app.chart.ReplaySavedState
import app.chart.SelectableParticipantWithColor
import app.replay.ReplayPassingsData
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import app.chart.calculateTraveledDistanceAndTime as chartDistanceAndTime
import app.chart.gapFlow as chartGapFlow
import app.chart.gapLiveData as chartGapLiveData
import app.chart.isPlayingLiveData as chartIsPlaying
import app.chart.pause as chartPause
import app.chart.play as chartPlay
import app.chart.raceLiveData as chartRace
import app.chart.raceStateLiveData as chartRaceState
import app.chart.resumeReplay as chartResume
import app.chart.savedState as chartSavedState
import app.chart.seekTo as chartSeekTo
import app.chart.selectTime as chartSelectTime
import app.chart.selectedMarkerLiveData as chartSelectedMarker
import app.chart.selectedMarkerSource as chartSelectedMarkerSource
import app.chart.sortedPassingsLiveData as chartSortedPassings
import app.chart.timeSecondsFlow as chartTimeSecondsFlow
import app.chart.timeSecondsLiveData as chartTimeSeconds
import app.chart.updateMarkers as chartUpdateMarkers
import app.chart.zoomLiveData as chartZoom

/*
 * The replay view model under the names this package reads; each hands on to the same name in
 * app.chart (ReplayViewModelNames.kt there), which says what it holds.
 */

val ReplayCompareViewModel.isPlayingLiveData: LiveData<Boolean> get() = chartIsPlaying
val ReplayCompareViewModel.timeSecondsLiveData: LiveData<Int> get() = chartTimeSeconds
/**
 * This is a MutableStateFlow, not a LiveData like the others, so holders of the view model can
 * write the time in seconds as well as read it.
 */
val ReplayCompareViewModel.timeSecondsFlow: MutableStateFlow<Int> get() = chartTimeSecondsFlow
val ReplayCompareViewModel.zoomLiveData: LiveData<Int> get() = chartZoom
val ReplayCompareViewModel.sortedPassingsLiveData: LiveData<Duration> get() = chartSortedPassings
val ReplayCompareViewModel.raceLiveData: LiveData<Race?> get() = chartRace
val ReplayCompareViewModel.raceStateLiveData: LiveData<Int> get() = chartRaceState
val ReplayCompareViewModel.gapLiveData: LiveData<ReplayPassingsData> get() = chartGapLiveData
/**
 * Despite its name this is a LiveData of passings paired with a Double, so it is observed with a
 * lifecycle owner rather than collected.
 */
val ReplayCompareViewModel.gapFlow: LiveData<Pair<List<ReplayPassing>, Double>> get() = chartGapFlow
val ReplayCompareViewModel.selectedMarkerLiveData: LiveData<Long> get() = chartSelectedMarker
val ReplayCompareViewModel.selectedMarkerSource: LiveData<Boolean?> get() = chartSelectedMarkerSource
val ReplayCompareViewModel.savedState: ReplaySavedState get() = chartSavedState

fun ReplayCompareViewModel.pause() = chartPause()
fun ReplayCompareViewModel.play() = chartPlay()
fun ReplayCompareViewModel.resumeReplay() = chartResume()
fun ReplayCompareViewModel.seekTo(time: Duration) = chartSeekTo(time)
/**
 * Unlike seekTo, selectTime also accepts a null time.
 */
fun ReplayCompareViewModel.selectTime(time: Duration?) = chartSelectTime(time)

/**
 * This suspends, so it must be called from a coroutine; for the given passing it returns a Double
 * paired with a Duration.
 */
suspend fun ReplayCompareViewModel.calculateTraveledDistanceAndTime(passing: ReplayPassing): Pair<Double, Duration> =
    chartDistanceAndTime(passing)

/**
 * The list holds app.chart's SelectableParticipantWithColor, named by the explicit import, which
 * takes precedence over this package's own class of that name; raceSelectedParticipantId may be
 * null, myParticipantId may not.
 */
fun ReplayCompareViewModel.updateMarkers(
    context: Context,
    data: ReplayPassingsData,
    myParticipantId: Long,
    raceSelectedParticipantId: Long?,
    selectableParticipants: List<SelectableParticipantWithColor>,
) = chartUpdateMarkers(context, data, myParticipantId, raceSelectedParticipantId, selectableParticipants)
