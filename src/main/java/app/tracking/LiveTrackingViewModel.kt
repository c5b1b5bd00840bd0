/*
 * Derives race, participant and live-session state for a tracking screen from one selected
 * participant id, then starts tracking coroutines from those values. In init, every derived stream
 * is built by mapping and switchMapping selectedParticipantId and then combining the results with
 * the base state and a Room table LiveData. startRaceTracking and sendTimingLoopPassing read the
 * current values and launch work in viewModelScope.
 */
package app.tracking

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.db.GpsLiveTrackingDao_Impl
import app.db.GpsLiveTrackingQuery
import app.gps.GpsLiveTrackingRepository
import app.gps.ParticipantsRepository
import app.gps.RaceRepository
import app.events.LiveEvent
import app.livedata.LiveDataUtils
import app.mapping.TrackingMappers
import app.shared.SelectionMapper
import app.source.FlowProvider
import app.source.SourceProvider
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import java.time.ZonedDateTime

class LiveTrackingViewModel(
    val participantsRepository: ParticipantsRepository,
    val raceRepository: RaceRepository,
    val gpsLiveTrackingRepository: GpsLiveTrackingRepository,
    val participantsSource: SourceProvider,
    val raceSource: SourceProvider,
    val positionSource: SourceProvider,
    val participantSourceFlow: FlowProvider,
    val raceSourceFlow: FlowProvider,
    val selectionMapper: SelectionMapper
) : BaseViewModel() {
    var lastLocation: Location? = null
    var mapMarker: com.google.android.gms.maps.model.e_2? = null
    var locationJob: ty.q1_2? = null
    /**
     * Root of every derived stream in init: changing it feeds both the participant and race
     * lookups below.
     */
    val selectedParticipantId = MutableLiveData<Long?>(null)
    val currentRace: LiveData<Race?>
    val currentParticipant: LiveData<Participant?>
    private val refreshTriggerSource: LiveEvent
    val refreshTrigger: LiveEvent
    val combinedState: LiveData<Any?>
    val combinedDisplay: LiveData<Any?>
    private val statusSource: MutableLiveData<Any?>
    val status: MutableLiveData<Any?>
    val statusDisplay: LiveData<Any?>

    init {
        val participantId = selectedParticipantId.map(TrackingMappers(3))
        val raceId = selectedParticipantId.map(TrackingMappers(4))
        // live session rows of the gps_live_tracking_session table
        val sessionDao = gpsLiveTrackingRepository.dao as GpsLiveTrackingDao_Impl
        // Room's invalidation tracker re-runs the query and emits whenever this table changes, but
        // only while the LiveData has active observers.
        val session = sessionDao.database.invalidationTracker.createLiveData(
            arrayOf("gps_live_tracking_session"),
            GpsLiveTrackingQuery(sessionDao, 1)
        )
        currentRace = raceId.switchMap(LiveTrackingTransform(this, 0))
        // distinctUntilChanged drops repeated equal values, so the combined state below is not
        // recomputed for an unchanged participant.
        currentParticipant = participantId.switchMap<Participant?>(LiveTrackingTransform(this, 1)).distinctUntilChanged()
        // The same instance is exposed publicly as refreshTrigger.
        refreshTriggerSource = LiveEvent(3)
        refreshTrigger = refreshTriggerSource
        // Re-emits whenever any of the four sources changes, and the transformed result is
        // deduplicated before it reaches combinedDisplay.
        combinedState = LiveDataUtils.combine(baseState, currentParticipant, currentRace, session)
            .map(LiveTrackingTransform(this, 2))
            .distinctUntilChanged()
        combinedDisplay = LiveDataUtils.combinePair(currentRace, combinedState).map(TrackingMappers(5))
        statusSource = MutableLiveData()
        status = statusSource
        statusDisplay = status.map(TrackingMappers(6))
    }

    override fun onCleared() { }

    /**
     * Reads current values instead of observing them. map and switchMap results only update while
     * they are observed, so if nothing observes currentParticipant and currentRace, this returns
     * without doing anything. Only the race's first timing loop is used, and a race without loops
     * is ignored.
     */
    fun startRaceTracking(mapCallback: () -> Unit) {
        val participant = currentParticipant.value ?: return
        val race = currentRace.value ?: return
        val timingLoop = race.timingLoops.firstOrNull() ?: return

        // The coroutine is cancelled together with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch {
            RaceTrackingCoroutine(this@LiveTrackingViewModel, participant, race, timingLoop, mapCallback).invoke(this)
        }
    }

    companion object {
        /**
         * Static entry point that launches the passing coroutine in the given ViewModel's scope,
         * so the work stops when that ViewModel is cleared.
         */
        @JvmStatic
        fun sendTimingLoopPassing(
            viewModel: LiveTrackingViewModel,
            participant: Participant,
            race: Race,
            loop: TimingLoop,
            timestamp: ZonedDateTime,
            trackingType: GpsTrackingService.Type,
            mapCallback: () -> Unit
        ) {
            viewModel.viewModelScope.launch {
                TimingLoopPassingCoroutine(loop, timestamp, participant, race, trackingType, viewModel, mapCallback).invoke(this)
            }
        }
    }
}
