package app.event.coroutines

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.elevation.TimetableViewModel
import app.gps.CacheStore
import app.tracking.TrackingMapViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import hiltbase.HiltInjection
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import state.Consumable
import tracking.MapViewModel
import tracking.RacePois

/*
 * What the tracking map's tasks (EventTaskCoroutine 27 and 28) read of the tracking map screen
 * and of its view model besides their members.
 */

/**
 * The tracking map's view model of [TrackingMapFragment] (the participants, their positions and
 * the race shown on the map), from the fragment's own view-model store.
 */
val TrackingMapFragment.viewModel: TrackingMapViewModel
    get() = ViewModelProvider(this)[TrackingMapViewModel::class.java]

/** The screen's map model, which receives the device's location updates. */
val TrackingMapFragment.mainViewModel: MapViewModel
    get() = mapViewModel

/** The Google map of the screen, null until it has loaded. */
val TrackingMapFragment.trackingMap: GoogleMap?
    get() = map

/**
 * Waits until the screen's map has been created and has fully loaded (the screen sets it up in
 * onViewCreated); returns at once when it already has.
 */
suspend fun TrackingMapFragment.setUpView() {
    if (map != null) return
    val googleMap = binding.mapFragment.getFragment<SupportMapFragment>().awaitMap()
    googleMap.awaitMapLoad()
}

/** The device's locations, as the screen's location callback reports them. */
val MapViewModel.locationUpdates: LiveData<Location>
    get() = currentLocation

/** The followed participants that have a known position, each with that position. */
val TrackingMapViewModel.markers: LiveData<List<Pair<Participant, LatLng>>>
    get() = participantMarkers

/** The race shown on the map. */
val TrackingMapViewModel.selectedRace: LiveData<Race?>
    get() = race

/** The course of the race shown, as a line of points (empty when there is no race or route). */
val TrackingMapViewModel.routeLines: LiveData<List<LatLng>>
    get() = race.map { it?.routePoints.orEmpty() }

/** The participants followed in the race shown. */
val TrackingMapViewModel.followedParticipants: LiveData<List<Participant>>
    get() = trackedParticipants

/** The view mode of the map (top-down, chase, lead). */
val TrackingMapViewModel.viewMode: MutableStateFlow<MapViewMode>
    get() = mapViewModeSource

/** The id of the race shown, null before one is selected. */
val TrackingMapViewModel.raceId: LiveData<Long?>
    get() = selectedRaceId.map { it }

/** The points of interest of the event's races, from the application's cache store. */
val TrackingMapViewModel.poiRepository: TimetableViewModel.PoiSource
    get() = TimetableViewModel.PoiSource(
        HiltInjection.singleton(context.applicationContext as Application).cacheRepositoryProvider.get() as CacheStore
    )

private val viewModesSelected = WeakHashMap<TrackingMapViewModel, Boolean>()
private val racePoisOf = WeakHashMap<TrackingMapViewModel, MutableLiveData<Consumable<RacePois>>>()

/** Whether the view mode was chosen (by the user or a task) rather than left at its default. */
var TrackingMapViewModel.viewModeSelected: Boolean
    get() = synchronized(viewModesSelected) { viewModesSelected[this] ?: false }
    set(value) {
        synchronized(viewModesSelected) { viewModesSelected[this] = value }
    }

/** The markers of a race's points of interest, handed out once to the map that shows them. */
val TrackingMapViewModel.racePois: MutableLiveData<Consumable<RacePois>>
    get() = synchronized(racePoisOf) { racePoisOf.getOrPut(this) { MutableLiveData() } }
