package app.elevation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.navigation.NavDirections
import app.dao.ApiResult
import app.gps.AnalyticsStore
import app.gps.CacheStore
import app.gps.RaceRepository
import directions.MainNavGraphDirections
import hiltbase.HiltInjection
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimetableItem
import state.Consumable
import tracking.RacePois

/**
 * The timetable screen of a race: the race shown in the head, the event's timetable in the list,
 * and a map of the event's races with the highlights (points of interest) of the selected race.
 * A tapped marker opens its ticker ([ticker]); a tap elsewhere or a camera move by the user
 * closes it.
 *
 * Created by the fragment's default view-model factory (it passes the application and the
 * screen's saved state); the repositories are the application component's bindings: the race
 * repository (id 22), the store of points of interest (id 57) and the timetable store (id 90).
 */
class TimetableViewModel(
    application: Application,
    val handle: SavedStateHandle,
) : AndroidViewModel(application) {

    private val component = HiltInjection.singleton(application)

    val raceRepository: RaceRepository = component.livePassingRepositoryProvider.get() as RaceRepository

    /** The points of interest of the event's races. */
    val poiRepository: PoiSource = PoiSource(component.cacheRepositoryProvider.get() as CacheStore)

    val timetableStore: AnalyticsStore = component.pollRepositoryProvider.get() as AnalyticsStore

    /** The application context, for the texts and markers built from the loaded data. */
    val context: Application
        get() = getApplication()

    /** The race whose timetable is shown; kept in the saved state under "raceId". */
    val raceSelection = RaceSelection(handle)

    /** The id of the selected race, null before one is selected. */
    val raceId: LiveData<Long?>
        get() = raceSelection.selectedId

    /** The selected race as stored, null while it is not (yet) stored. */
    val race: LiveData<Race?> = raceSelection.selectedId.switchMap { id ->
        if (id == null) MutableLiveData<Race?>(null) else raceRepository.getRace(id)
    }

    /** The event's timetable, in the order the store keeps it (by start time). */
    val timetableItems: LiveData<List<TimetableItem>> = timetableStore.timetable().asLiveData()

    /** The same timetable, under the name that the screen's list callback reads. */
    val timetable: LiveData<List<TimetableItem>>
        get() = timetableItems

    /** The markers of a race's points of interest, handed out once to the map that shows them. */
    val racePois = MutableLiveData<Consumable<RacePois>>()

    private val mutableLoading = MutableLiveData(false)

    /** True while the timetable or the race is being fetched. */
    val loading: LiveData<Boolean> = mutableLoading

    private var runningLoads = 0

    private val mutableError = MutableLiveData<ApiResult<*>?>(null)

    /** The last failed fetch, null while none has failed. */
    val error: LiveData<ApiResult<*>?> = mutableError

    private val mutableNavigation = NavigationEvents()

    /** Where the screen goes next; each destination is handed out once. */
    val navigation: LiveData<NavDirections> = mutableNavigation

    private val mutableMapExpanded = MutableLiveData(false)

    /** True when the map shows all the event's races, false when it shows the selected race alone. */
    val mapExpanded: LiveData<Boolean> = mutableMapExpanded

    private val eventRaces: LiveData<List<Race>> = raceRepository.races()

    /**
     * The races drawn on the map: every race of the event that has a course while the map is
     * expanded, otherwise the selected race alone (when it has a course).
     */
    val mapRaces: LiveData<List<Race>> = MediatorLiveData<List<Race>>().apply {
        val update = Observer<Any?> {
            val selected = raceSelection.selectedId.value
            val withCourse = eventRaces.value.orEmpty().filter { it.route().isNotEmpty() }
            value = if (mutableMapExpanded.value == true || selected == null) {
                withCourse
            } else {
                withCourse.filter { it.id == selected }
                    .ifEmpty { listOfNotNull(race.value?.takeIf { it.route().isNotEmpty() }) }
            }
        }
        addSource(eventRaces, update)
        addSource(mutableMapExpanded, update)
        addSource(raceSelection.selectedId, update)
        addSource(race, update)
    }

    private val mutableHighlights = MutableLiveData<List<Poi>>(emptyList())

    /** The points of interest along the selected race, in their sort order. */
    val highlights: LiveData<List<Poi>> = mutableHighlights

    private val mutableTicker = MutableLiveData<Ticker?>(null)

    /** The marker whose ticker is open, null when none is. */
    val ticker: LiveData<Ticker?> = mutableTicker

    private val mutableCameraMoved = MutableLiveData(false)

    /** True once the user has moved the map away from where the screen put it. */
    val cameraMovedByUser: LiveData<Boolean> = mutableCameraMoved

    /** Fetches the event's timetable (the one of the event that race [raceId] belongs to). */
    suspend fun loadTimetable(raceId: Long) {
        track {
            val result = timetableStore.refreshTimetable()
            if (result.data == null && result.error != null) mutableError.value = result
        }
    }

    /** Fetches race [raceId] and the points of interest along it. */
    suspend fun loadRaceInfo(raceId: Long) {
        track {
            val raceResult = raceRepository.loadRace(raceId)
            if (raceResult.data == null && raceResult.error != null) mutableError.value = raceResult
            val eventId = raceResult.data?.eventId
            val cache = poiRepository.getPoiCache(raceId, eventId)
            // Points of a race that is no longer the selected one are not shown.
            if (raceSelection.selectedId.value == raceId) {
                mutableHighlights.value = cache?.pois.orEmpty()
                    .sortedWith(compareBy<Poi> { it.sortIndex }.thenBy { it.distance ?: Double.MAX_VALUE })
            }
        }
    }

    private suspend fun track(block: suspend () -> Unit) {
        runningLoads++
        mutableLoading.value = true
        try {
            block()
        } finally {
            runningLoads--
            mutableLoading.value = runningLoads > 0
        }
    }

    /** Opens the live tracking map. */
    fun openLiveTracking() {
        mutableNavigation.value = MainNavGraphDirections.actionGlobalLiveTracking()
    }

    /** Switches the map between the selected race alone and all the event's races. */
    fun toggleMap() {
        mutableMapExpanded.value = mutableMapExpanded.value != true
    }

    /** Opens the ticker of a tapped race marker. */
    fun openRaceTicker(race: Race) {
        mutableTicker.value = Ticker.RaceTicker(race)
    }

    /** Opens the ticker of a tapped highlight marker. */
    fun openHighlightTicker(poi: Poi) {
        mutableTicker.value = Ticker.HighlightTicker(poi)
    }

    /** Closes the open ticker (a tap on the map outside the markers). */
    fun deselectMarker() {
        mutableTicker.value = null
    }

    /** The user moved the map: the open ticker no longer points at its marker and closes. */
    fun onCameraMoved() {
        mutableCameraMoved.value = true
        mutableTicker.value = null
    }

    /**
     * The points of interest along the races, as stored by [store]: null when they could not be
     * fetched. [eventId] is the event of the race, the selected event when null.
     */
    class PoiSource(val store: CacheStore) {
        suspend fun getPoiCache(raceId: Long, eventId: Long? = null): PoiCache? {
            val result = if (eventId != null) store.getPoiCache(raceId, eventId) else store.getPoiCache(raceId)
            return result.data
        }
    }

    /** The selected race of the screen, kept in the saved state so that it survives recreation. */
    class RaceSelection(private val handle: SavedStateHandle) {
        val selectedId: LiveData<Long?> = handle.getLiveData<Long?>(KEY_RACE_ID)

        /** Selects race [raceId]; selecting the selected race again changes nothing. */
        fun select(raceId: Long) {
            if (handle.get<Long>(KEY_RACE_ID) != raceId) handle[KEY_RACE_ID] = raceId
        }
    }

    /** The marker whose ticker is open. */
    sealed class Ticker {
        data class RaceTicker(val race: Race) : Ticker()
        data class HighlightTicker(val poi: Poi) : Ticker()
    }

    /**
     * Navigation events: a destination reaches the observers that are active when it is set, and
     * is then cleared, so a view created later (back from the destination) does not go there again.
     */
    private class NavigationEvents : MutableLiveData<NavDirections>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in NavDirections>) {
            super.observe(owner) { directions ->
                if (directions != null) {
                    observer.onChanged(directions)
                    value = null
                }
            }
        }
    }

    companion object {
        const val KEY_RACE_ID = "raceId"
    }
}
