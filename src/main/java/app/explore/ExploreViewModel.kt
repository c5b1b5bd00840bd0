package app.explore

import analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsParams
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.chart.AnalyticsTracker
import app.entity.WeatherDay
import app.gps.CacheStore
import app.gps.LocalStore
import app.gps.LogStore
import app.gps.MessageRepository
import app.gps.ProfileRepository
import app.gps.RaceRepository
import app.preferences.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import repository.LiveGpsRepository

/**
 * The explore tab of the selected event: the event, its races, contacts and widgets, the
 * user's profile, the weather forecast for a chosen sport, and refreshing all of it.
 */
class ExploreViewModel(
    val eventRepository: LocalStore,
    val cacheRepository: CacheStore,
    val raceRepository: RaceRepository,
    val gpsRepository: LiveGpsRepository,
    val logStore: LogStore,
    val profileRepository: ProfileRepository,
    val weatherRepository: MessageRepository,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /** The screen's analytics, sending through [analyticsTracker]'s sender. */
    val analytics: Analytics
        get() = Analytics(analyticsTracker.sender)

    val eventId: Long? = AppPreferences.selectedEventId()

    val event: LiveData<Event?> = eventId?.let { eventRepository.forEventId(it) } ?: MutableLiveData(null)

    val races: LiveData<List<Race>> = raceRepository.races()

    val contacts: StateFlow<List<ContactInfo>> = cacheRepository.contacts()

    val widgets: LiveData<List<Shortcut>> = logStore.widgets().asLiveData()

    val profile: LiveData<Profile?> = profileRepository.observeProfile().asLiveData()

    private val mutableSport = MutableStateFlow<WeatherForecastSport?>(null)

    /** The sport whose forecast is shown. */
    val forecastSport: StateFlow<WeatherForecastSport?> = mutableSport.asStateFlow()

    private val mutableForecast = MutableStateFlow<List<WeatherDay>>(emptyList())

    /** The forecast days of the event. */
    val forecast: StateFlow<List<WeatherDay>> = mutableForecast.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    init {
        refresh()
    }

    /** Shows the forecast for [sport]: the weather is refreshed and the stored days are read. */
    suspend fun loadWeatherForecast(sport: WeatherForecastSport) {
        mutableSport.value = sport
        analyticsTracker.sender.send(AnalyticsEvent("explore_weather_forecast", AnalyticsParams(title = sport.key)))
        weatherRepository.refreshWeather()
        val id = eventId ?: return
        mutableForecast.value = weatherRepository.messageDao.getWeatherDays(id)
    }

    fun refresh() {
        viewModelScope.launch { refreshAll() }
    }

    /**
     * Loads the event, its races, contacts and widgets and the followed participants again;
     * [refreshing] is true meanwhile.
     */
    suspend fun refreshAll() {
        mutableRefreshing.value = true
        eventId?.let { eventRepository.refreshEvent(it) }
        raceRepository.refreshRaces()
        cacheRepository.sync()
        logStore.refreshWidgets()
        gpsRepository.refreshFollowed()
        mutableRefreshing.value = false
    }
}
