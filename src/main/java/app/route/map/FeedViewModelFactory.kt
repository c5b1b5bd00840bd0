package app.route.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.r0_2
import androidx.lifecycle.switchMap
import app.gps.RaceRepository
import app.gps.WeatherRepository
import app.preferences.AppPreferences
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import mapdata.CurrentWeather
import mapdata.RouteOverlayState
import routestate.ReplayPlaying
import routestate.ReplayState
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.MapViewMode
import replay.Analytics

/**
 * The route map screen's view model: the races of the event and the selected one ([race]), the
 * map's view mode ([mapViewMode], first published as [mapState]), the POI markers on the map and
 * the selected POI, the items to show ([mapItems]) and the race's completion ([events]).
 */
@HiltViewModel
class FeedViewModelFactory @Inject constructor(
    val analytics: Analytics,
    val raceRepository: RaceRepository,
    val weatherRepository: WeatherRepository? = null,
) : ViewModel() {

    /** The races of the selected event. */
    val races: LiveData<List<Race>> = raceRepository.races()

    /** The id of the race that the map shows. */
    val selectedRaceId = MutableLiveData<Long>()

    /** The race that the map shows. */
    val raceLiveData: r0_2<Race?> = r0_2.of(selectedRaceId.switchMap { raceRepository.race(it) })

    /** The race that the map shows, the same as [raceLiveData]. */
    val race: LiveData<Race?>
        get() = raceLiveData

    /** How the map is looked at. */
    val mapViewMode = MutableLiveData(MapViewMode.TOP_DOWN)

    /** The view mode that the map starts in. */
    val mapState: LiveData<MapViewMode> = mapViewMode

    /** The markers of the points of interest that the map shows. */
    val poiMarkers: MutableList<Marker> = ArrayList()

    /** The point of interest whose details show; null when none. */
    val selectedPoi = MutableLiveData<Poi?>(null)

    /** The items the map shows: the selected race's timing loops. */
    val mapItems: LiveData<List<Any>> = raceLiveData.map { current ->
        current?.timingLoops.orEmpty().filter { !it.hidden }
    }

    private val eventsSource = MutableLiveData<Boolean>()

    /** Fires true when the selected race is over. */
    val events: LiveData<Boolean> = eventsSource

    private val tickerSource = MutableLiveData<TickerKind?>(null)

    /** The ticker that shows over the map; null when none. */
    val ticker: LiveData<TickerKind?> = tickerSource

    /** Whether a replay of the race runs. */
    var isReplaying = false

    /** Whether the race can be replayed: it is over. */
    val canReplay: Boolean
        get() = race.value?.state == RaceState.AFTER

    /** Whether every point of interest shows on the map (off: only the selected one). */
    val showAllMarkers = MutableLiveData(true)

    /** The replay of the race: playing (the race and its highlights), stopped, or null before any. */
    val replayState = MutableStateFlow<ReplayState?>(null)

    /** Where the replay is along the route; null while no replay runs. */
    val replayPosition = MutableStateFlow<LatLng?>(null)

    /** Whether the weather card shows over the map. */
    val showWeather = MutableLiveData(true)

    /**
     * The current weather at the selected event: the stored conditions, fetched again from the
     * weather service when the screen starts following them. Without a weather source there is
     * no weather (null).
     */
    val weather: Flow<CurrentWeather?> = weatherRepository?.let { repository ->
        flow {
            coroutineScope {
                launch { repository.refreshWeather() }
                emitAll(repository.messageDao.observeCurrentWeather(AppPreferences.selectedEventId()))
            }
        }
    } ?: flowOf(null)

    /** The controls over the map, following the markers, the weather card and the replay. */
    val overlayState: Flow<RouteOverlayState?> = combine(
        showAllMarkers.asFlow(),
        showWeather.asFlow(),
        raceLiveData.asFlow(),
        replayState,
    ) { showAll, weatherShown, _, replay ->
        RouteOverlayState(
            showAllMarkers = showAll,
            showWeather = weatherShown,
            canReplay = canReplay,
            isReplaying = replay is ReplayPlaying,
        )
    }

    /** The kinds of ticker over the map. */
    enum class TickerKind { RACE, HIGHLIGHT }

    fun selectRace(raceId: Long) {
        if (selectedRaceId.value != raceId) selectedRaceId.value = raceId
    }

    fun openRaceTicker() {
        tickerSource.value = TickerKind.RACE
    }

    fun openHighlightTicker() {
        tickerSource.value = TickerKind.HIGHLIGHT
    }

    fun removeTicker() {
        tickerSource.value = null
    }

    /** Loads the event's races; the first one is selected when none is selected yet. */
    suspend fun loadRaces() {
        val result = raceRepository.refreshRaces()
        if (selectedRaceId.value == null) {
            result.data.orEmpty().firstOrNull()?.let { selectedRaceId.postValue(it.id) }
        }
    }

    /** Loads the selected race again and reports through [events] when it is over. */
    suspend fun loadEvents() {
        val raceId = selectedRaceId.value ?: return
        val race = raceRepository.loadRace(raceId).data ?: return
        if (race.state == RaceState.AFTER) eventsSource.postValue(true)
    }
}
