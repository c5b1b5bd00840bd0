/*
 * Backs a live race-tracking map: it turns a selected race id into LiveData and Flow chains for
 * the race, its route, tracked participants, their GPS positions, live passings and the marker
 * list the map draws. Most chains hang off selectedRaceId, so selectRace re-queries all of them,
 * while showAllParticipantsSource, highlightedCheckpointId and hiddenParticipantIds filter what is
 * shown. Construction launches the repository refreshes, may raise the tracking intro, applies the
 * navigation arguments and focuses a lone tracked participant. focusParticipant and selectPoi also
 * steer mapController's camera directly, and onCleared cancels the sync jobs, releases the
 * controller and empties the drawable cache.
 */
package app.tracking

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.LoadingViewModel
import app.chart.AnalyticsTracker
import app.elevation.ElevationRepository
import app.elevation.ElevationState
import selection.EventSelection
import app.events.LiveEvent
import app.extensions.putPreference
import app.extensions.toMappedLiveData
import app.gps.GpsPingRepository
import app.gps.LivePassingRepository
import app.gps.ParticipantsRepository
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.gps.WeatherRepository
import app.logging.DebugLog
import app.trackingmap.MapController
import app.map.MapUtils
import app.markers.ParticipantDrawables
import app.preferences.AppPreferences
import app.util.combineLiveData
import app.util.combineLiveData3
import app.util.combineLiveData4
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import androidx.lifecycle.r0_2
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature

@OptIn(ExperimentalCoroutinesApi::class)
class TrackingMapViewModel(
    handle: SavedStateHandle,
    val context: Context,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val livePassingRepository: LivePassingRepository,
    val weatherRepository: WeatherRepository,
    val mapController: MapController,
    val elevationRepository: ElevationRepository,
    val gpsPingRepository: GpsPingRepository,
    val mapSettings: AnalyticsTracker
) : LoadingViewModel() {

    /**
     * Only cancelled and nulled in onCleared here, which logs when it was set.
     */
    var pollingJob: Job? = null
    var isPollingActive = false
    var refreshJob: Job? = null

    val isTrackingEnabled = true

    // Navigation arguments; -1 means "not given"
    private val participantId: Long? =
        (if (handle.contains("participantId")) {
            // A key that is present with a null value throws, while a missing key becomes -1 and
            // then null, so a caller can omit the argument but not pass null; an explicit -1 is
            // also treated as absent.
            handle.get<Long>("participantId")
                ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        } else {
            -1L
        }).takeIf { it != -1L }

    private val raceId: Long? =
        (if (handle.contains("raceId")) {
            handle.get<Long>("raceId")
                ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        } else {
            -1L
        }).takeIf { it != -1L }

    init {
        // Only checks the argument; its value is never read here.
        if (handle.contains("isFromTile") && handle.get<Boolean>("isFromTile") == null) {
            throw IllegalArgumentException("Argument \"isFromTile\" of type boolean does not support null values")
        }
    }

    // Marker drawables keyed by participant, size, scale and color
    val markerCache = LinkedHashMap<String, Drawable>()
    val scope = viewModelScope
    /**
     * Construction time in epoch milliseconds.
     */
    val startTime = Date().time

    private val profile = profileRepository.profile()
    private val showTrackingIntroSource = MutableLiveData(false)
    val showTrackingIntro = showTrackingIntroSource.toMappedLiveData()

    val eventSource = LiveEvent(1)
    val events = eventSource

    val selectedParticipantIdSource = MutableLiveData<Long?>()
    val selectedParticipantId: LiveData<Long?> = selectedParticipantIdSource

    val selectedRaceId = MutableLiveData<Long>()
    /**
     * switchMap swaps the repository source whenever a new race id arrives, and
     * distinctUntilChanged stops equal race values from re-notifying observers.
     */
    val race = selectedRaceId.switchMap { raceRepository.race(it) }.distinctUntilChanged()
    val raceName = race.map { it?.name }
    /**
     * The selected race, as the participant jobs and the passing lookups read it: it follows
     * [race] while observed and reads it directly otherwise.
     */
    val participantIdLive: r0_2<Race?> = object : r0_2<Race?>() {
        // Mirrors every race emission into this LiveData, so while it has observers,
        // super.getValue() holds the latest race.
        init { addSource(race) { value = it } }
        override fun getValue(): Race? = if (hasActiveObservers()) super.getValue() else race.value
    }
    val cachedItems = ArrayList<Any>()

    val selectedPoi = MutableLiveData<Poi?>()
    val controlsVisible = MutableLiveData(true)
    /**
     * True only when controls are visible, a race is loaded, its route is non-empty and no POI is
     * selected; for example, selecting a POI hides the route until selectPoi(null).
     */
    val isRouteVisible = combineLiveData3(
        controlsVisible,
        combineLiveData(
            selectedRaceId.switchMap { raceRepository.route(it) },
            race.map { it != null }
        ).map { (route, hasRace) -> hasRace == true && !route.isNullOrEmpty() },
        selectedPoi
    ).map { (visible, showRoute, poi) -> visible == true && showRoute == true && poi == null }
        .distinctUntilChanged()

    val highlightedCheckpointId = MutableStateFlow<Long?>(null)
    val highlightedCheckpoint = highlightedCheckpointId.asLiveData()

    /**
     * The first distinctUntilChanged keeps a repeated selectRace with the same id from re-querying
     * the repository.
     */
    val trackedParticipants = selectedRaceId.distinctUntilChanged()
        .switchMap { participantsRepository.trackedParticipants(it) }
        .distinctUntilChanged()

    val showAllParticipantsSource = MutableStateFlow(true)
    val showAllParticipants = showAllParticipantsSource.asStateFlow()

    /**
     * Any change to the participant list, the checkpoint or the show-all flag re-queries passings;
     * a null list is passed as empty and a null flag counts as false.
     */
    val livePassings = combineLiveData3(trackedParticipants, highlightedCheckpoint, showAllParticipantsSource.asLiveData())
        .switchMap { (participants, checkpointId, showAll) ->
            livePassingRepository.passings(participants.orEmpty(), checkpointId, showAll == true)
        }

    val hasHighlightedCheckpoint = highlightedCheckpoint.map { it != null }

    val races = raceRepository.races().distinctUntilChanged()

    val participantPositions = run {
        val racePings = selectedRaceId.switchMap { gpsPingRepository.pings(it) }
        // transformLatest cancels the collection for the previous participant list as soon as a
        // new list arrives.
        val latestPositions = trackedParticipants.asFlow().transformLatest { participants ->
            emitAll(gpsPingRepository.latestPositions(participants))
        }
        // Positions are withheld while the race ping stream is null, and filterNotNull drops those
        // nulls, so nothing is emitted until the race pings have a value.
        combine(racePings.asFlow(), latestPositions) { pings, positions ->
            if (pings == null) null else positions
        }.filterNotNull()
    }

    /**
     * isTrackingEnabled is a constant true, so this depends only on a profile and a race both
     * being present.
     */
    val canFollowRace = combineLiveData(profile, race).map { (user, currentRace) ->
        user != null && currentRace != null && isTrackingEnabled
    }

    /**
     * With show-all off and checkpoint 5 highlighted, this is empty; with show-all off and no
     * checkpoint, every tracked participant is kept.
     */
    val visibleParticipants = combineLiveData3(trackedParticipants, highlightedCheckpoint, showAllParticipantsSource.asLiveData())
        .map { (participants, checkpointId, showAll) ->
            if (showAll == true || checkpointId == null) participants.orEmpty() else emptyList()
        }

    /**
     * Pairs each participant with its position by id; participants with no position yet are
     * dropped rather than drawn at a default spot.
     */
    val participantMarkers = combineLiveData(trackedParticipants, participantPositions.asLiveData())
        .map { (participants, positions) ->
            participants.orEmpty().mapNotNull { participant ->
                positions?.get(participant.id)?.let { participant to it }
            }
        }

    val selectedMarkerSource = MutableStateFlow<Participant?>(null)
    val selectedMarker = selectedMarkerSource.asStateFlow()

    val cameraTargetSource = MutableStateFlow<LatLng?>(null)
    val cameraTarget = cameraTargetSource.asStateFlow()

    val mapViewModeSource = MutableStateFlow(MapViewMode.TOP_DOWN)
    val mapViewMode = mapViewModeSource.asStateFlow()

    val elevationState = MutableStateFlow(ElevationState())
    val hiddenParticipantIds = MutableStateFlow<List<Long>>(emptyList())

    val isFollowingSource = MutableStateFlow(true)
    val isFollowing = isFollowingSource.asStateFlow()

    val mapItems = combineLiveData4(
        participantMarkers,
        showAllParticipantsSource.asLiveData(),
        elevationState.asLiveData(),
        hiddenParticipantIds.asLiveData()
    ).map { (markers, showAll, _, hidden) ->
        if (showAll == true) {
            // For example, markers for ids 1, 2, 3 with hidden [2] leave 1 and 3.
            markers.orEmpty().filterNot { (participant, _) -> hidden.orEmpty().contains(participant.id) }
        } else {
            emptyList()
        }
    }.asFlow().stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Runs after every property declared above has been initialized, since Kotlin runs
     * initializers in declaration order.
     */
    init {
        viewModelScope.launch { participantsRepository.refreshTracked() }
        viewModelScope.launch { raceRepository.refreshRaces() }
        viewModelScope.launch { livePassingRepository.refresh() }
        if (Feature.WEATHER.isEnabled()) {
            viewModelScope.launch { weatherRepository.refreshWeather() }
        }
        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
            // Each event id is recorded once, so the intro shows the first time per event; with
            // stored ids 3 and 7 and event 9, the preference becomes "3;7;9" and the intro flag
            // turns true.
            val shownEventIds = AppPreferences.trackingIntroShownEventIds().toMutableList()
            if (!shownEventIds.contains(EventSelection.eventId())) {
                shownEventIds.add(EventSelection.eventId())
                AppPreferences.defaultPreferences.edit {
                    putPreference("tracking_intro_shown" to shownEventIds.joinToString(";"))
                }
                showTrackingIntroSource.value = true
            }
        }
        if (raceId != null) {
            // Applied before focusParticipant so the race chains already have an id when the
            // participant is focused.
            selectRace(raceId)
        }
        if (participantId != null) {
            focusParticipant(participantId)
        }
        val focusSingleParticipant: (List<Participant>?) -> Unit = { participants ->
            if (participants?.size == 1) {
                focusParticipant(participants.first().id)
            }
        }
        // Handles the first participant list only, then stops observing
        trackedParticipants.observeForever(object : Observer<List<Participant>?> {
            override fun onChanged(value: List<Participant>?) {
                focusSingleParticipant(value)
                trackedParticipants.removeObserver(this)
            }
        })
        viewModelScope.launch { elevationRepository.load() }
    }

    /**
     * Declared after the init block above, so the ping sync is launched after those refreshes.
     */
    val trackingJob: Job? = scope.launch { gpsPingRepository.syncPings() }

    init {
        viewModelScope.launch { gpsPingRepository.refresh() }
    }

    suspend fun getParticipantDrawable(participant: Participant, size: Int, scale: Float, color: Int): Drawable {
        // Size, scale and color are part of the key, so participant 42 at size 64, scale 1.5 and
        // color 255 uses "42_64_1.5_255" and gets a separate entry from any other size.
        val key = "${participant.id}_${size}_${scale}_$color"
        val cached = markerCache[key]
        if (cached != null) {
            return cached
        }
        val drawable = ParticipantDrawables.create(participant, context, size, scale, color)
        // Entries stay until onCleared clears the map; nothing else evicts them.
        markerCache[key] = drawable
        return drawable
    }

    override fun onCleared() {
        val job = trackingJob
        job?.cancel()
        val polling = pollingJob
        if (polling != null) {
            polling.cancel()
            pollingJob = null
            DebugLog.log("POLLING: CANCELLED")
        }
        mapController.release()
        markerCache.clear()
    }

    fun focusParticipant(participantId: Long) {
        // -1 is the argument sentinel, so it returns without touching any state.
        val id = participantId.takeIf { it != -1L } ?: return
        selectedParticipantIdSource.value = participantId
        val mode = MapViewMode.CHASE
        // Switching to chase mode and reattaching the camera happens even when no position is
        // known yet.
        mapViewModeSource.value = mode
        val controller = mapController
        controller.selectParticipant(id)
        controller.mapViewMode = mode
        controller.isCameraDetached = false
        val position = controller.participantPosition(id)
        if (position != null) {
            // Falls back to a bearing of 0 when the controller gives none; zoom and tilt keep
            // their current values, so only the target and the heading change.
            val bearing = controller.bearingTo(position) ?: 0.0F
            val zoom = controller.zoom
            val tilt = controller.tilt
            controller.animateCamera(MapUtils.cameraUpdateOf(CameraPosition(position, zoom, tilt, bearing)), 500, false)
            return
        }
        // Without a known position the selection and mode stay set, but the camera does not move.
        DebugLog.log("Participant marker not found for id: $id")
    }

    fun selectPoi(poi: Poi?) {
        // A null POI clears only this value; the participant selection and camera are left as they
        // are.
        selectedPoi.value = poi
        if (poi != null) {
            selectedParticipantIdSource.value = null
            val controller = mapController
            val tilt = controller.tilt
            controller.selectParticipant(null)
            // CHASE keeps the current zoom, LEAD zooms to 18.5, and any other mode returns with
            // the participant selection already cleared but the camera unmoved.
            val (zoom, newTilt) = when (controller.mapViewMode) {
                MapViewMode.CHASE -> controller.zoom to tilt
                MapViewMode.LEAD -> 18.5F to tilt
                else -> return
            }
            val target = LatLng(poi.latitude, poi.longitude)
            // The heading is reset to 0 for a POI, unlike focusParticipant, which turns toward the
            // participant.
            controller.animateCamera(MapUtils.cameraUpdateOf(CameraPosition(target, zoom, newTilt, 0.0F)), 500, true)
        }
    }

    fun selectRace(raceId: Long) {
        // Negative ids are ignored, so neither the stored preference nor the race chains change
        // for them.
        if (raceId > -1L) {
            AppPreferences.setSelectedRaceId(raceId)
            // Setting this drives every switchMap keyed on the race: race, route, tracked
            // participants and pings.
            selectedRaceId.value = raceId
        }
    }

    fun clearSelectedParticipant(participantId: Long?) {
        // Returns early so mapController is not called when nothing is selected.
        if (selectedParticipantId.value == null) {
            return
        }
        mapController.selectParticipant(null)
        selectedParticipantIdSource.value = null
    }
}
