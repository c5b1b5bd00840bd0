package app.chart

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.replay.ReplayPassingsData
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing

/*
 * The replay screens (overview, full screen and their listeners) read the replay view model
 * under these names. Each one hands on to the view model's own member that holds the same
 * thing; the screens' observers of each name show which thing that is (for example the seek
 * bar's end is observed as sortedPassingsLiveData).
 */

/** Whether the replay is playing. */
val ReplayCompareViewModel.isPlayingLiveData: LiveData<Boolean>
    get() = isPlayingSource

/** The replay time in whole seconds, as the seek bar shows it. */
val ReplayCompareViewModel.timeSecondsLiveData: LiveData<Int>
    get() = timeInSecondsSource

/** The replay time in whole seconds, as a state flow. */
val ReplayCompareViewModel.timeSecondsFlow: MutableStateFlow<Int>
    get() = timeInSeconds

/** The replay time in whole seconds, for the seek bar's position. */
val ReplayCompareViewModel.zoomLiveData: LiveData<Int>
    get() = timeInSecondsSource

/** The length of the replay (the latest passing's time), for the seek bar's end. */
val ReplayCompareViewModel.sortedPassingsLiveData: LiveData<Duration>
    get() = replayDurationSource

/** The replayed race (null until it has loaded). */
val ReplayCompareViewModel.raceLiveData: LiveData<Race?>
    get() = raceSource

/** The playback speed factor (1 to 256), for the speed buttons. */
val ReplayCompareViewModel.raceStateLiveData: LiveData<Int>
    get() = zoomFactorSource

/** Each replay frame: the race, the participants' passings and the frame's time. */
val ReplayCompareViewModel.gapLiveData: LiveData<ReplayPassingsData>
    get() = replayDataSource

/**
 * The passings reached at the selected time together with the race distance (0 while the race
 * is unknown), for the passing pages.
 */
val ReplayCompareViewModel.gapFlow: LiveData<Pair<List<ReplayPassing>, Double>>
    get() = passedLoopsSource.map { passings -> passings to (raceSource.value?.distance ?: 0.0) }

/** The id of the participant picked on the map; nothing is emitted while none is picked. */
val ReplayCompareViewModel.selectedMarkerLiveData: LiveData<Long>
    get() = androidx.lifecycle.MediatorLiveData<Long>().apply {
        addSource(selectedParticipantSource) { participant -> if (participant != null) value = participant.id }
    }

/** Whether a participant is picked on the map, so its detail is showing. */
val ReplayCompareViewModel.selectedMarkerSource: LiveData<Boolean?>
    get() = selectedParticipantSource.map { participant -> participant != null }

/** The screen state that outlives process death (the playing flag on leaving the screen). */
val ReplayCompareViewModel.savedState: ReplaySavedState
    get() = ReplaySavedState(handle)

/** A saved state handle written value first, as the replay screens do. */
class ReplaySavedState(private val handle: SavedStateHandle) {

    fun set(value: Any?, key: String) {
        handle[key] = value
    }

    operator fun get(key: String): Any? = handle.get<Any?>(key)
}

/** Stops playback. */
fun ReplayCompareViewModel.pause() = pauseReplay()

/** Starts playback from the selected time. */
fun ReplayCompareViewModel.play() = startReplay()

/** Starts playback again from the selected time. */
fun ReplayCompareViewModel.resumeReplay() = startReplay()

/** Moves the replay to [time]. */
fun ReplayCompareViewModel.seekTo(time: Duration) = selectTime(time)

/** Selects [time]; null leaves the selected time as it is. */
fun ReplayCompareViewModel.selectTime(time: Duration?) {
    if (time != null) selectTime(time)
}

/** The distance covered by a passing's participant at the replay time, with that time. */
suspend fun ReplayCompareViewModel.calculateTraveledDistanceAndTime(passing: ReplayPassing): Pair<Double, Duration> =
    computeLeaderGap(passing)

/**
 * Redraws the markers of a replay frame. The participant selected on the race (else this
 * screen's own participant) is the playing one, drawn on top in its color; the others take the
 * colors of the selectable participants.
 */
fun ReplayCompareViewModel.updateMarkers(
    context: Context,
    data: ReplayPassingsData,
    myParticipantId: Long,
    raceSelectedParticipantId: Long?,
    selectableParticipants: List<SelectableParticipantWithColor>,
) {
    val playingId = raceSelectedParticipantId ?: myParticipantId
    val colors = LinkedHashMap<Long, Int>()
    selectableParticipants.forEach { colors[it.participant.id] = it.color }
    val playingColor = colors[playingId] ?: mapSettings.colorFor(playingId)
    updateMarkers(context, data, playingId, playingColor, colors)
}

/** The passings of the selected participants, as they load. */
val ReplayCompareViewModel.replayPassingsFlow: kotlinx.coroutines.flow.Flow<List<ReplayPassing>>
    get() = replayPassings

/** The participants' markers on the replay map, and the map they are drawn on. */
val ReplayCompareViewModel.markerState: app.map.MapRenderer
    get() = mapRenderer
