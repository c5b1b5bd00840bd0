/*
 * Holds the state of the participant detail bottom sheet for the participant whose id is read from
 * the saved navigation arguments. From the repositories it builds flows and LiveData for the
 * participant, its race, splits, live passings, GPS pings and profile. It derives from them the
 * stats list, the multi-sport legs, the map data and the UI state. Its init block runs after all
 * property initializers. It switches the shared map view model to chase mode and launches the
 * background tasks on viewModelScope. Taps in the UI are passed on through paired LiveEvent
 * triggers, and sendCheer logs an analytics event before firing its trigger.
 */
package participant.detail.support

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import app.items.ReplayPassingItem
import java.time.Duration
import java.time.ZonedDateTime
import java.util.Locale
import nu.veldezo.event_core.data.model.MultiSportStatsItem
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.global.Feature
import androidx.lifecycle.m1_2
import androidx.lifecycle.v0_2
import androidx.lifecycle.viewModelScope

import com.mylaps.eventapp.tamarackottawaraceweekend.R

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.MapViewMode

import analytics.AnalyticsParams
import avatar.AvatarLoader
import base.BaseViewModel
import config.EventConfig
import dao.LivePassingQuery
import app.cache.ParticipantSplitsQuery
import data.QueryFlows
import app.events.LiveEvent
import events.LiveEvents
import flows.MappedFlow
import flows.TransformedFlow
import livedata.LiveDataCombiner
import logging.AnalyticsEvent
import mapmarker.MapParticipant
import mapmarker.MarkerType
import mapview.MapViewModel
import participant.MapUpdatesCombiner
import participant.ParticipantAnalytics
import profile.ProfileStateMapper
import app.gps.GpsPingRepository
import app.gps.LivePassingRepository
import repository.ParticipantLoader
import repository.ParticipantRepository
import app.gps.ProfileRepository
import app.gps.RaceRepository
import sources.LiveDataSource
import tracking.TrackingService
import app.tracking.TrackingData

class ParticipantDetailViewModel(handle: SavedStateHandle, val application: Application, val profileRepository: ProfileRepository, val participantRepository: ParticipantRepository, val analyticsTracker: ParticipantAnalytics, val livePassingRepository: LivePassingRepository, val raceRepository: RaceRepository, gpsPingRepository: GpsPingRepository, val mapViewModel: MapViewModel, val trackingService: TrackingService) :
    BaseViewModel() {
    var pollingJob: Job? = null

    var refreshJob: Job? = null

    val raceRecapBackgroundVideoResId: Int = R.raw.race_recap_background_video

    val args: ParticipantDetailBottomSheetFragmentArgs

    val participantId: Long

    // Reads the required navigation argument from the saved state
    init {
        // Two separate errors are possible: a missing key, and a key that is present but holds
        // null.
        if (!handle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        val id = handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        args = ParticipantDetailBottomSheetFragmentArgs(id)
        participantId = id
    }

    val profileFlow = profileRepository.observeProfile()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this must come
     * after the init block above. Otherwise participantId would still be unassigned when the
     * loader is created.
     */
    val participantFlow = m1_2.e(m1_2.l(EmptyCoroutineContext, ParticipantLoader(participantRepository, participantId, null, 1)))

    /** The participant, null until it is loaded. */
    val participant: LiveData<Participant?> = m1_2.m(participantFlow) { it as? Participant }

    /**
     * The participant's figures after the race, for the stats list: distance, finish time, pace
     * and position (the ones known).
     */
    val stats: LiveData<List<ReplayPassingItem>> = m1_2.m(participant) { p -> p?.let { afterRaceStats(it) }.orEmpty() }


    /**
     * The participant while its race recap can be watched (a Plus participant of an event with
     * recap videos), null otherwise.
     */
    val media: LiveData<Participant?> = m1_2.m(participant) { p ->
        p?.takeIf { it.tracx_plus == true && Feature.RECAP_VIDEO.isEnabled() }
    }

    /**
     * Builds up to four items, in the order distance, finish time, pace and position, with ids 1
     * to 4. Each item is added only when its value is known. Distance comes from the race, or from
     * the participant's race_distance when there is no race. Pace is the elapsed time divided by
     * the distance and truncated to whole seconds per km. For example, 3000 s over 10.0 km gives
     * 300, shown as "5:00 /km", and 10.0 km is shown as "10.00 km".
     */
    internal fun afterRaceStats(participant: Participant): List<ReplayPassingItem> = buildList {
        val context = application
        val distanceKm = (participant.race?.distance ?: participant.race_distance)
        if (distanceKm > 0) {
            add(ReplayPassingItem(1, String.format(Locale.getDefault(), "%.2f km", distanceKm), context.getString(R.string.participant_detail_statistics_distance)))
        }
        val time = participant.displayTime()
        if (time.isNotEmpty()) {
            add(ReplayPassingItem(2, time, context.getString(R.string.participant_detail_finish_time)))
        }
        val seconds = participant.finish_time?.let { Duration.between(participant.start, it).seconds }
        // Pace needs a finish time, a positive elapsed time and a positive distance, which also
        // rules out division by zero.
        if (seconds != null && seconds > 0 && distanceKm > 0) {
            val pace = (seconds / distanceKm).toLong()
            add(ReplayPassingItem(3, String.format(Locale.getDefault(), "%d:%02d /km", pace / 60, pace % 60), context.getString(R.string.participant_detail_statistics_pace)))
        }
        // The position is only checked for presence, while the text shown comes from rankText().
        participant.position()?.let {
            add(ReplayPassingItem(4, participant.rankText(), context.getString(R.string.participant_detail_position)))
        }
    }

    val splitsFlow = participantRepository.participantDao.let { participantDao ->
        val splits = QueryFlows.createFlow(participantDao.database, arrayOf("participant_splits"), ParticipantSplitsQuery(participantId, participantDao, 1))
        TransformedFlow(4, ParticipantSplitsFlow(splits, 0), this)
    }

    /**
     * The legs of a multi-sport race the participant finished, one a sport with its splits: its
     * distance and when it started and ended (from the participant's start and the splits' times).
     */
    val finishedSports: LiveData<List<MultiSportStatsItem>> = combine(splitsFlow, participantFlow.asFlow()) { splits, p ->
        val participant = p as? Participant ?: return@combine emptyList<MultiSportStatsItem>()
        // Each leg starts where the previous one ended. For example, a start of 09:00 with swim
        // splits of 20 and 10 minutes gives a swim from 09:00 to 09:30, and the next leg starts at
        // 09:30. Legs without splits are dropped before the loop, so they do not move the clock. A
        // null start makes every start and end null.
        var legStart: ZonedDateTime? = participant.start
        (splits as? List<*>).orEmpty().filterIsInstance<SportSplits>().filter { it.splits.isNotEmpty() }.map { leg ->
            val duration = leg.splits.fold(Duration.ZERO) { total, split -> total + split.duration }
            val end = legStart?.plus(duration)
            MultiSportStatsItem(leg.sport, leg.splits.sumOf { it.distance }, legStart, end).also { legStart = end }
        }
    }.asLiveData()

    val mutableSelectedRace = m1_2.s(participantFlow, ParticipantDetailMapper(this, 0))

    val liveData = v0_2<Any?>()

    val selectedRace = liveData

    val raceFlow = m1_2.s(participantFlow, ParticipantDetailMapper(this, 1))

    val combinedRaceFlow = LiveDataCombiner.combine(participantFlow, raceFlow)

    private val livePassingFlow = livePassingRepository.livePassingDao.let { livePassingDao ->
        livePassingDao.database.invalidationTracker.createLiveData(arrayOf("live_passing"), LivePassingQuery(participantId, livePassingDao, 0))
    }

    /**
     * Starts as null and reaches livePassingUiFlow through livePassingStateFlow. Setting it
     * therefore causes the live passing UI to be mapped again along with the Room data.
     */
    val livePassingState = MutableStateFlow<Any?>(null)

    val livePassingStateFlow = livePassingState.asStateFlow()

    val livePassingUiFlow = m1_2.m(
        LiveDataCombiner.combineAll(livePassingFlow, participantFlow, raceFlow, m1_2.b(livePassingStateFlow)),
        ParticipantDetailMapper(this, 2)
    )

    val mapParticipantFlow = LiveDataCombiner.combine(
        participantFlow,
        m1_2.m(LiveDataCombiner.combine(profileFlow, participantFlow), ParticipantDetailMapper(this, 3))
    )

    val profileState = m1_2.m(profileFlow, ProfileStateMapper(4))

    /**
     * Each trigger is exposed a second time under an event name that points to the same object.
     * The fragment observes one name, and this class fires the other, as sendCheer does with
     * cheerSentTrigger.
     */
    val cheerEventTrigger = LiveEvent(3)
    val cheerEvent = cheerEventTrigger

    val followEventTrigger = LiveEvent(3)
    val followEvent = followEventTrigger

    val shareEventTrigger = LiveEvent(3)
    val shareEvent = shareEventTrigger

    val thisIsMeEventTrigger = LiveEvent(3)
    val thisIsMeEvent = thisIsMeEventTrigger

    val recapEventTrigger = LiveEvent(3)
    val recapEvent = recapEventTrigger

    val videoEventTrigger = LiveEvent(3)
    val videoEvent = videoEventTrigger

    val navigationEventTrigger = LiveEvent(3)
    val navigationEvent = navigationEventTrigger

    val cheerSentTrigger = LiveEvent(3)
    val cheerSent = cheerSentTrigger

    /**
     * Starts as false and is one of the inputs to uiState, so changing it makes the UI state be
     * combined again without any new data.
     */
    val gpsPingEnabled = MutableStateFlow(false)

    val uiState = run {
        // With flatMapLatest, each new participant emission cancels the GPS ping flow of the
        // previous one and starts a new one.
        val gpsPingFlow = participantFlow.asFlow().flatMapLatest(GpsPingLoader(0, gpsPingRepository, this, null))
        val combined = combine(livePassingFlow.asFlow(), gpsPingFlow, gpsPingEnabled, UiStateCombiner(4, null, 0))
        MappedFlow(combined, 7)
    }

    val mapState = m1_2.m(participantFlow, ParticipantDetailMapper(this, 4))

    val mapUpdates = combine(raceFlow.asFlow(), participantFlow.asFlow(), MapUpdatesCombiner(this, null, 3))

    val distanceState = m1_2.l(EmptyCoroutineContext, DistanceStateBlock(this, null, 0))

    val speedState = m1_2.l(EmptyCoroutineContext, LiveDataSource(2, null, 3))

    val elevationState = m1_2.l(EmptyCoroutineContext, LiveDataSource(2, null, 2))

    /**
     * Starts as null, so observers of recapStateFlow must handle having no player.
     */
    val recapState = MutableStateFlow<androidx.media3.exoplayer.ExoPlayer?>(null)

    val recapStateFlow = recapState.asStateFlow()

    init {
        // Chase mode is set before the tasks start, so they run against a map that is already in
        // that mode. All four coroutines run in viewModelScope and are cancelled when this view
        // model is cleared.
        mapViewModel.setMapViewMode(MapViewMode.CHASE)

        viewModelScope.launch(block = ParticipantDetailTask(this, null, 3))
        viewModelScope.launch(block = ParticipantRefreshTask(this, participantId, null, 1))
        viewModelScope.launch(block = ParticipantDetailTask(this, null, 4))
        viewModelScope.launch(block = ParticipantDetailTask(this, null, 0))
    }

    /**
     * Always returns a list with exactly one marker. Its z-order comes from the marker type, and
     * the avatar is drawn in the event's primary colour.
     */
    suspend fun createMapParticipant(
        participant: Participant,
        type: MarkerType
    ): List<MapParticipant> {
        val zIndex = type.zIndex
        // The loader's result is cast without a check, so anything other than a Drawable throws
        // here.
        val avatar = AvatarLoader.load(participant, application, EventConfig.primaryColor(), 8.0f, 65) as Drawable
        val id = participant.id
        val startNumber = participant.startNumber()
        val initials = participant.profile?.initials

        return listOf(MapParticipant(id, avatar, initials, startNumber, zIndex, true))
    }

    /**
     * Calls clear on the shared map view model, which was put into chase mode in init.
     */
    public override fun onCleared() {
        mapViewModel.clear()
    }

    fun sendCheer() {
        // Does nothing until the participant is loaded: no analytics event is sent and no
        // cheerSent event is fired.
        val participant = participantFlow.value as Participant? ?: return
        val participantId = participant.id
        val participantState = participant.state
        val tracker = analyticsTracker.tracker

        // An event id of -1 and an empty event name are both sent as null, and the participant
        // state is sent as its lowercased name.
        val params = AnalyticsParams(
            mapOf(
                "participant_id" to participantId.toString(),
                "participant_state" to participantState.name.lowercase(),
                "event_id" to EventConfig.eventId().takeIf { it != -1L }?.toString(),
                "event_name" to EventConfig.eventName().takeIf { it.isNotEmpty() }
            )
        )
        // The analytics event is tracked before cheerSent is fired, so observers of cheerSent only
        // see cheers that have already been logged.
        tracker.track(AnalyticsEvent("participant_detail_click_send_cheer", params))
        LiveEvents.send(cheerSentTrigger)
    }
}
