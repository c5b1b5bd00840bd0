package tracking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.gps.RaceRepository
import app.model.ContentType
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import nu.veldezo.event_core.data.model.Race
import replay.Analytics
import timber.log.Timber

/**
 * The tracking map screen: which content its sheet shows ([showContent], [activeContentType]), the
 * selected race with its name and the points of its timing loops ([raceMarkers]), and the polling
 * that keeps the races fresh while the screen is resumed ([pollTracking], run in [updateJob]).
 */
@HiltViewModel
class TrackingViewModel @Inject constructor(
    val analytics: Analytics,
    val raceRepository: RaceRepository,
    val participantRepository: app.gps.ParticipantRepository2,
) : ViewModel() {

    /** The poll that runs while the screen is resumed; null when none runs. */
    var updateJob: Job? = null

    private val activeContentTypeSource = MutableStateFlow<ContentType?>(null)

    /** The content that the sheet shows; null while it shows none. */
    val activeContentType: StateFlow<ContentType?> = activeContentTypeSource.asStateFlow()

    private val contentSource = MutableLiveData<ContentType>()

    /** Each content that is opened. */
    val content: LiveData<ContentType> = contentSource

    private val onHistoryClosedSource = MutableLiveData<Unit>()

    /** Fires when the history content closes. */
    val onHistoryClosed: LiveData<Unit> = onHistoryClosedSource

    private val contentProgressSource = MutableLiveData(false)

    /** Whether the content is loading. */
    val contentProgress: LiveData<Boolean> = contentProgressSource

    /** The id of the race that the map shows. */
    val selectedRaceId = MutableLiveData<Long>()

    private val race: LiveData<Race?> = selectedRaceId.switchMap { raceRepository.race(it) }

    /** The name of the selected race. */
    val selectedRaceName: LiveData<String?> = race.map { it?.name }

    /** The points of the selected race's visible timing loops. */
    val raceMarkers: LiveData<List<LatLng>> = race.map { current ->
        current?.timingLoops.orEmpty()
            .filter { !it.hidden && (it.latitude != 0.0 || it.longitude != 0.0) }
            .map { LatLng(it.latitude, it.longitude) }
    }

    /** Opens [type] in the sheet; the history content closing fires [onHistoryClosed]. */
    fun showContent(type: ContentType) {
        if (activeContentTypeSource.value == ContentType.History && type != ContentType.History) {
            onHistoryClosedSource.value = Unit
        }
        activeContentTypeSource.value = type
        contentSource.value = type
    }

    /** Closes the sheet's content. */
    fun closeContent() {
        if (activeContentTypeSource.value == ContentType.History) onHistoryClosedSource.value = Unit
        activeContentTypeSource.value = null
    }

    /** Shows the race ticker (the race content). */
    fun openRaceTicker() = showContent(ContentType.Race)

    /** Shows the highlights ticker. */
    fun openHighlightTicker() = showContent(ContentType.Highlight)

    /**
     * Refreshes the races of the selected event every [POLL_INTERVAL_MS] until the job is cancelled.
     * The first race becomes the selected one when none is selected yet.
     */
    suspend fun pollTracking() {
        while (true) {
            Timber.d("POLLING: REFRESH")
            contentProgressSource.postValue(true)
            val selected = selectedRaceId.value
            val result = if (selected != null) raceRepository.fetchRaces(selected) else raceRepository.refreshRaces()
            contentProgressSource.postValue(false)
            if (selected == null) {
                result.data.orEmpty().firstOrNull()?.let { selectedRaceId.postValue(it.id) }
            }
            delay(POLL_INTERVAL_MS)
        }
    }

    companion object {
        const val POLL_INTERVAL_MS = 30_000L
    }
}
