package app.chart

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.gps.LivePassingRepository
import app.gps.RaceParticipantSource as ParticipantRepository
import app.gps.RaceRepository
import app.loader.ReplayLoader
import app.logging.DebugLog
import app.map.MapRenderer
import app.model.Participant
import app.model.ReplayParticipant
import app.palette.ColorPalette
import app.replay.MarkerKey
import app.replay.ReplayPassingsData
import app.replay.toReplayParticipants
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.feature.plus.compare.replay.RaceReplayLineGraphOptions

/**
 * Drives the replay comparison screen. The participant and race IDs come from the
 * SavedStateHandle. Selected participants, replay time, zoom and playback state are kept as flows
 * and exposed as LiveData or StateFlow.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReplayCompareViewModel(
    val handle: SavedStateHandle,
    val participantsRepository: ParticipantRepository,
    val livePassingRepository: LivePassingRepository,
    raceRepository: RaceRepository,
    val mapRenderer: MapRenderer,
    val mapSettings: ColorPalette,
) : LoadingViewModel() {

    var wasPlaying = false

    private var timerJob: Job? = null

    val participantId: Long
    val raceId: Long

    /**
     * This init block must stay above the property declarations. Kotlin runs initializers in
     * declaration order, and race and replayPassings read raceId.
     */
    init {
        if (!handle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        val participantIdArg = handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        val raceIdArg = handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        participantId = participantIdArg
        raceId = raceIdArg
    }

    /**
     * Repeated emissions of an equal race are dropped, so the combined sources do not recompute
     * for them.
     */
    private val race: Flow<Race?> = raceRepository.getRace(raceId).asFlow().distinctUntilChanged()

    val raceSource: LiveData<Race?> = race.asLiveData()

    val selectedParticipantIds = MutableStateFlow<Set<Long>>(emptySet())

    val participants = MutableStateFlow<List<Participant>>(emptyList())

    /**
     * Only selected participants are kept. The color depends only on the participant ID, so it is
     * stable across selection changes.
     */
    private val participantsWithColors: Flow<List<SelectableParticipantWithColor>> =
        combine(selectedParticipantIds, participants) { ids, participants ->
            participants.filter { it.id in ids }.map { participant ->
                SelectableParticipantWithColor(participant, mapSettings.colorFor(participant.id))
            }
        }

    /**
     * A new selection cancels the collection for the previous ID set and starts one for the new
     * set.
     */
    val replayPassings: Flow<List<ReplayPassing>> = selectedParticipantIds.flatMapLatest { ids ->
        livePassingRepository.getReplayPassings(raceId, ids)
    }

    /**
     * Unchanged lists of passing times are suppressed, so the replay duration only re-emits when
     * the times actually change.
     */
    private val replayTimes: Flow<List<Duration>> = replayPassings.map { passings ->
        passings.map { it.lastOrThrough }
    }.distinctUntilChanged()

    // Latest passing time, i.e. the end of the replay
    val replayDurationSource: LiveData<Duration> = replayTimes.map { times ->
        times.maxOrNull() ?: Duration.ZERO
    }.asLiveData()

    /**
     * The number of replay seconds advanced per timer tick, kept between 1 and 256.
     */
    private val zoomFactor = MutableStateFlow(64)

    val zoomFactorSource: LiveData<Int> = zoomFactor.asLiveData()

    val timeInSeconds = MutableStateFlow(0)

    val timeInSecondsSource: LiveData<Int> = timeInSeconds.asLiveData()

    private val currentTime: Flow<Duration> = timeInSeconds.map { Duration.ofSeconds(it.toLong()) }

    val currentTimeSource: LiveData<Duration> = currentTime.asLiveData()

    private val selectedTime = MutableStateFlow(Duration.ZERO)

    var replayParticipants: List<ReplayParticipant> = ArrayList()

    /**
     * This follows selectedTime rather than the ticking currentTime. It stays empty while the race
     * is null.
     */
    val passedLoopsSource: LiveData<List<ReplayPassing>> =
        combine(race, replayPassings, selectedTime) { race, passings, time ->
            if (race == null) emptyList() else passings.filter { it.lastOrThrough <= time }
        }.asLiveData()

    val replayDataSource: LiveData<ReplayPassingsData> =
        combine(replayPassings, currentTime, race) { passings, time, race ->
            ReplayPassingsData(race, passings.toReplayParticipants(race, time), time)
        }.distinctUntilChanged().asLiveData()

    val isPlayingFlow = MutableStateFlow(false)

    val isPlayingSource: LiveData<Boolean> = isPlayingFlow.asLiveData()

    private val selectedParticipant = MutableStateFlow<SelectableParticipantWithColor?>(null)

    val selectedParticipantSource: LiveData<Participant?> = selectedParticipant.map { it?.participant }.asLiveData()

    val selectedParticipantColorSource: LiveData<Int?> = selectedParticipant.map { it?.color }.asLiveData()

    private val lineGraphOptions = MutableStateFlow(RaceReplayLineGraphOptions.Pace)

    val lineGraphOptionsState: StateFlow<RaceReplayLineGraphOptions> = lineGraphOptions.asStateFlow()

    /** The same state as the compiled line graph reads it. */
    @JvmField
    val lineGraphOptionFlow = up.j_2(lineGraphOptionsState)

    /** The graph option picked on the line graph, as the graph's option picker sets it. */
    val graphOptionsFlow: MutableStateFlow<RaceReplayLineGraphOptions>
        get() = lineGraphOptions

    /** The marker picked on the line graph: a 1-based index into the splits, null for none. */
    val selectedParticipantFlow = MutableStateFlow<Double?>(null)

    /** Set once the user has moved the replay by picking a marker on the line graph. */
    var isPlaying: Boolean = false

    /** The splits of the compared participants, as last loaded for the splits list. */
    var loopList: List<CompareParticipantsSplitsItem> = emptyList()

    private val searchQuery = MutableStateFlow<String?>(null)

    val searchQueryState: StateFlow<String?> = searchQuery.asStateFlow()

    // The compared participant comes first
    val sortedParticipants: StateFlow<List<SelectableParticipantWithColor>> = participantsWithColors.map { list ->
        list.sortedByDescending { it.participant.id == participantId }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * selectedParticipantIds is combined only to force re-filtering; its value is ignored. A null
     * or blank query keeps every entry.
     */
    val filteredParticipants: StateFlow<List<SelectableParticipantWithColor>> =
        combine(sortedParticipants, searchQueryState, selectedParticipantIds) { list, query, _ ->
            list.filter { query.isNullOrBlank() || it.participant.name.contains(query, ignoreCase = true) }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    val replayLoader = ReplayLoader()

    init {
        viewModelScope.launch {
            DebugLog.d("REPLAY || Compare opened")
        }

        viewModelScope.launch {
            // Participants are loaded once per ViewModel. Selection filtering happens later, in
            // participantsWithColors.
            participants.value = participantsRepository.getParticipants(raceId)
        }

        viewModelScope.launch {
            selectedTime.collect { time ->
                DebugLog.d("REPLAY || Selected time:  $time")
            }
        }

        viewModelScope.launch {
            isPlayingFlow.collect {
                DebugLog.d("REPLAY || Playing state: $it")
            }
        }

        viewModelScope.launch {
            // The compared participant is pre-selected so that passings and markers appear without
            // user action.
            selectedParticipantIds.value = setOf(participantId)
        }
    }

    /**
     * Returns the distance covered at the current replay time for the given passing,
     * together with the time it applies to.
     */
    suspend fun computeLeaderGap(passing: ReplayPassing): Pair<Double, Duration> {
        // Without a race there is no distance to measure against.
        val currentRace = race.first() ?: return Pair(0.0, Duration.ZERO)
        val cd = currentRace.distance
        // If this passing is the finish loop, return the race distance as the gap
        if (passing.timingLoopType == TimingLoopType.FINISH) {
            // A finish passing reports the full race distance at its own passing time, not at the
            // current time.
            return Pair(cd, passing.lastOrThrough)
        }
        val time = currentTime.first()
        // Clamped so that a passing after the current time does not move backwards.
        val seconds = maxOf(0L, time.minus(passing.lastOrThrough).toSeconds())
        val loop = currentRace.timingLoops.find { it.id == passing.timingLoopId }
        // Example: 30 s since the passing, leaderTimeDelta 3.5, loop distance 5000 gives 5105,
        // capped at the race distance. An unknown loop counts from 0.
        val gap = minOf(seconds * passing.leaderTimeDelta + (loop?.distance ?: 0.0), cd)
        return Pair(gap, time)
    }

    fun cancelTimerJob() {
        timerJob?.cancel()
        timerJob = null
    }

    fun pauseReplay() {
        isPlayingFlow.value = false
        cancelTimerJob()
    }

    fun startReplay() {
        isPlayingFlow.value = true
        startTimer()
    }

    /**
     * Updates the markers on the map based on the provided replay data.
     * Removes markers that are no longer present and launches a coroutine per participant
     * that updates its marker.
     *
     * @param context The Android context.
     * @param replayData The ReplayPassingsData containing the race and the participants.
     * @param playingParticipantId The ID of the participant that is currently playing.
     * @param playingParticipantColor The color used for the playing participant.
     * @param colors The colors of the other participants by ID.
     */
    fun updateMarkers(
        context: Context,
        replayData: ReplayPassingsData,
        playingParticipantId: Long,
        playingParticipantColor: Int,
        colors: LinkedHashMap<Long, Int>,
    ) {
        // Markers for participants no longer in the data are removed before the rest are updated.
        mapRenderer.removeMarkersNotIn(replayData.passings.map { MarkerKey(it.participantId) })

        val markerJobs = mapRenderer.markerJobs
        val lastIndex = replayData.passings.lastIndex

        replayData.passings.forEachIndexed { index, passing ->
            val participantId = passing.participantId
            // Check if the current participant is the playing participant
            val isPlayingParticipant = participantId == playingParticipantId

            // The playing participant is drawn above all other markers, earlier entries above later ones
            val zIndex = if (isPlayingParticipant) {
                // Other markers use at most lastIndex, so +10 keeps this one on top. Example: with
                // 5 passings the others get 4..0 and this one gets 14.
                lastIndex + 10
            } else {
                lastIndex - index
            }

            val color = if (isPlayingParticipant) {
                playingParticipantColor
            } else
                colors[participantId] ?: Color.BLACK

            val trackPolyline = replayData.race?.coordinates() ?: emptyList()
            val duration = replayData.duration
            val isActive = replayData.passings.any { it.participantId == participantId }

            // Passings without coordinates leave their existing marker and job untouched.
            if (passing.coordinates.isNotEmpty()) {
                // The previous update job is cancelled so that an older update cannot finish after
                // a newer one.
                markerJobs[MarkerKey(participantId)]?.cancel()
                markerJobs.remove(MarkerKey(participantId))
                markerJobs[MarkerKey(participantId)] = viewModelScope.launch {
                    mapRenderer.setMarkers(
                        context = context,
                        zIndex = zIndex,
                        trackPolyline = trackPolyline,
                        participant = passing,
                        color = color,
                        duration = duration,
                        isActive = isActive
                    )
                }
            }
        }
    }

    /**
     * Selects a new time for the replay.
     *
     * @param time The new time for the replay.
     */
    fun selectTime(time: Duration) {
        selectedTime.value = time
        // Whole seconds only; any fraction of the duration is dropped.
        timeInSeconds.value = time.toSeconds().toInt()
    }

    /**
     * Halves the zoom factor, keeping it at least 1.
     *
     * @return The updated zoom factor.
     */
    fun zoomIn(): Int {
        // Example: 64 becomes 32; 1 stays 1 because 1/2 is 0.
        val newZoomFactor = maxOf(zoomFactor.value / 2, 1)

        zoomFactor.value = maxOf(newZoomFactor, 1)

        return newZoomFactor
    }

    /**
     * Doubles the zoom factor.
     * The zoom factor will not exceed 256.
     *
     * @return The updated zoom factor after zooming out.
     */
    fun zoomOut(): Int {
        // Example: 128 becomes 256; 256 stays 256.
        val newZoomFactor = minOf(zoomFactor.value * 2, 256)
        zoomFactor.value = newZoomFactor
        return newZoomFactor
    }

    /**
     * Starts the replay timer. When the selected time is at the end of the replay,
     * the replay starts again from zero.
     */
    fun startTimer() {
        // The old job is cancelled first so that two loops never advance the time together.
        cancelTimerJob()

        // At the end of the replay, playback restarts from zero.
        if (selectedTime.value == replayDurationSource.value) {
            DebugLog.d("REPLAY || Select time called from startTimer")
            selectTime(Duration.ZERO)
        }

        // Every real second the time moves ahead by zoomFactor seconds; at 64, one second plays 64
        // s. The loop runs until the job is cancelled or the end of the replay is reached.
        timerJob = viewModelScope.launch(Dispatchers.Default) {
            while (true) {
                delay(1_000L)
                val next = selectedTime.value.plusSeconds(zoomFactor.value.toLong())
                val end = replayDurationSource.value
                if (end != null && next >= end) {
                    selectTime(end)
                    isPlayingFlow.value = false
                    break
                }
                selectTime(next)
            }
        }
    }

    /**
     * Deselects the selected marker on the map and resets its z-index.
     */
    fun deselectMarker(id: Long?) {
        val markers = mapRenderer.markers

        val selectedPoint = mapRenderer.selectedPoint

        if (selectedPoint != null) {
            val marker = markers[selectedPoint]
            // The previously selected marker returns to the z-index 700.
            marker?.zIndex = 700f
        }

        mapRenderer.selectedPoint = null

        // The participant is only cleared when one is set.
        if (selectedParticipantSource.value != null) {
            selectedParticipant.value = null
        }
    }
}
