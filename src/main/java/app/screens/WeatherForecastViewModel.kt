package app.screens

import android.app.Application
import android.content.Context
import android.location.Geocoder
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sharing.FlowWrapper
import app.sharing.ReplayPlaybackController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.gps.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapdata.CurrentWeather
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport
import repository.apiCall
import selection.EventSelection

/** A place that the weather search found or that the user picked before. */
data class WeatherLocation(val id: Long, val name: String, val latitude: Double, val longitude: Double)

/** The places that a weather search for [query] found. */
data class WeatherForecastSearch(val query: String, val results: List<WeatherLocation>)

/**
 * The weather forecast sheet: the weather at the selected event or at a place the user searched
 * for ([forecast]), the day ([day], 0 today, 1 tomorrow), the value that the chart shows
 * ([option]), the sport whose conditions are scored ([sport]) and the places searched before
 * ([recentSearches], kept in the app's preferences).
 */
@HiltViewModel
class WeatherForecastViewModel @Inject constructor(
    application: Application,
    val weatherRepository: WeatherRepository,
) : AndroidViewModel(application) {

    private val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val forecastValue: MutableState<CurrentWeather?> = mutableStateOf(null)
    val forecast: State<CurrentWeather?> = forecastValue

    private val dayState = mutableStateOf(0)
    val day: State<Int> = dayState

    private val optionState = mutableStateOf(WeatherForecastOption.TEMPERATURE)
    val option: State<WeatherForecastOption> = optionState

    private val sportState = mutableStateOf(WeatherForecastSport.RUNNING)
    val sport: State<WeatherForecastSport> = sportState

    private val forecastSearchState: MutableState<WeatherForecastSearch?> = mutableStateOf(null)

    /** The searched place whose weather shows; null while the event's weather shows. */
    private var shownLocation: WeatherLocation? = null
    val forecastSearch: State<WeatherForecastSearch?> = forecastSearchState

    private val recentSearchesState: MutableState<List<WeatherLocation>?> = mutableStateOf(readRecentSearches())
    val recentSearches: State<List<WeatherLocation>?> = recentSearchesState

    /**
     * The forecast as loaded ([WeatherUiState.forecasts] holds every forecast of the place); the
     * screen reads it through [forecastState].
     */
    private val forecastSource = ReplayPlaybackController(WeatherUiState(option = optionState.value, sport = sportState.value))
    val forecastState = FlowWrapper<Any?>(forecastSource)

    /** What the forecast shows: the forecasts carrying a value for the chosen option, the day, the moment picked. */
    val uiState = MutableStateFlow<Any>(WeatherUiState(option = optionState.value, sport = sportState.value))

    init {
        setCurrentLocation()
    }

    /** Makes [weather] the forecast that shows (null: none loaded), as loaded and as shown. */
    private fun publish(weather: CurrentWeather?) {
        forecastValue.value = weather
        val forecasts = listOfNotNull(weather)
        forecastSource.updateState(null, (forecastSource.value as WeatherUiState).copy(
            forecasts = forecasts, current = weather, locationName = weather?.name,
            eventId = weather?.selectedEventId, timeZone = TimeZone.getDefault().id,
            lastUpdated = weather?.lastUpdatedTimestamp, isLoading = false,
        ))
        uiState.update {
            (it as WeatherUiState).copy(
                forecasts = applyOption(forecasts, optionState.value), current = weather,
                locationName = weather?.name, eventId = weather?.selectedEventId, isLoading = false,
            )
        }
    }

    /** Scores the conditions for [sport] and loads the forecast again. */
    suspend fun loadForecast(sport: WeatherForecastSport) {
        sportState.value = sport
        uiState.update { (it as WeatherUiState).copy(sport = sport, isLoading = true) }
        forecastSource.updateState(null, (forecastSource.value as WeatherUiState).copy(sport = sport))
        publish(if (shownLocation != null) forecastValue.value else weatherRepository.refreshWeather()?.data ?: forecastValue.value)
    }

    fun setDay(day: Int) {
        dayState.value = day
        uiState.update { (it as WeatherUiState).copy(day = day) }
    }

    fun setOption(option: WeatherForecastOption) {
        optionState.value = option
        val forecasts = (forecastSource.value as WeatherUiState).forecasts ?: emptyList()
        uiState.update { (it as WeatherUiState).copy(forecasts = applyOption(forecasts, option), option = option) }
    }

    fun setSport(sport: WeatherForecastSport) {
        viewModelScope.launch { loadForecast(sport) }
    }

    /** Shows the weather at the selected event again and clears the search. */
    fun setCurrentLocation() {
        forecastSearchState.value = null
        viewModelScope.launch { showEventWeather() }
    }

    /** Clears the search and shows the weather at the selected event, loaded again. */
    suspend fun showEventWeather() {
        forecastSearchState.value = null
        shownLocation = null
        publish(weatherRepository.refreshWeather()?.data)
    }

    /** Searches the places named [query]; the results become [forecastSearch]. */
    fun loadWeatherForLocation(query: String) {
        val text = query.trim()
        if (text.isEmpty()) {
            forecastSearchState.value = null
            return
        }
        viewModelScope.launch {
            val found = withContext(Dispatchers.IO) { geocode(text) }
            forecastSearchState.value = WeatherForecastSearch(text, found)
        }
    }

    /** Shows the weather at [location], picked from [search], and keeps it among the recent searches. */
    fun saveRecentSearch(search: WeatherForecastSearch, location: WeatherLocation) {
        val recent = listOf(location) + recentSearchesState.value.orEmpty().filter { it.id != location.id }
        val kept = recent.take(MAX_RECENT)
        recentSearchesState.value = kept
        writeRecentSearches(kept)
        forecastSearchState.value = search.copy(results = emptyList())
        loadWeather(location)
    }

    /** Shows the weather at the recent search with [id]. */
    fun loadLocationById(id: Long) {
        recentSearchesState.value?.firstOrNull { it.id == id }?.let { loadWeather(it) }
    }

    private fun loadWeather(location: WeatherLocation) {
        viewModelScope.launch {
            val zone = TimeZone.getDefault().id
            val result = apiCall {
                weatherRepository.weatherApi.getCurrentWeather(location.latitude, location.longitude, zone)
            }
            result.data?.let {
                shownLocation = location
                publish(it.copy(name = location.name, selectedEventId = EventSelection.current()?.id))
            }
            uiState.update { (it as WeatherUiState).copy(location = location, error = result.error?.toString()) }
        }
    }

    @Suppress("DEPRECATION")
    private fun geocode(query: String): List<WeatherLocation> {
        if (!Geocoder.isPresent()) return emptyList()
        val addresses = try {
            Geocoder(getApplication(), Locale.getDefault()).getFromLocationName(query, MAX_RESULTS).orEmpty()
        } catch (e: Exception) {
            uiState.update { (it as WeatherUiState).copy(error = e.toString()) }
            emptyList()
        }
        return addresses.filter { it.hasLatitude() && it.hasLongitude() }.map { address ->
            val name = address.locality ?: address.featureName ?: query
            WeatherLocation(
                id = (address.latitude * 1e5).toLong() * 1_000_003L + (address.longitude * 1e5).toLong(),
                name = name,
                latitude = address.latitude,
                longitude = address.longitude,
            )
        }
    }

    private fun readRecentSearches(): List<WeatherLocation> =
        prefs.getString(KEY_RECENT, null).orEmpty().lines().mapNotNull { line ->
            val parts = line.split('\t')
            if (parts.size != 4) return@mapNotNull null
            val id = parts[0].toLongOrNull() ?: return@mapNotNull null
            val latitude = parts[2].toDoubleOrNull() ?: return@mapNotNull null
            val longitude = parts[3].toDoubleOrNull() ?: return@mapNotNull null
            WeatherLocation(id, parts[1], latitude, longitude)
        }

    private fun writeRecentSearches(locations: List<WeatherLocation>) {
        val text = locations.joinToString("\n") {
            "${it.id}\t${it.name.replace('\t', ' ').replace('\n', ' ')}\t${it.latitude}\t${it.longitude}"
        }
        prefs.edit().putString(KEY_RECENT, text).apply()
    }

    companion object {
        /**
         * The forecasts of [forecasts] that carry a value for [option]: the UV index is given for
         * daylight hours only; every forecast carries the other values.
         */
        @JvmStatic
        fun applyOption(forecasts: List<CurrentWeather>, option: WeatherForecastOption): List<CurrentWeather> =
            when (option) {
                WeatherForecastOption.UV_INDEX -> forecasts.filter { it.isDaylight }
                else -> forecasts.toList()
            }

        private const val PREFS = "weather_forecast"
        private const val KEY_RECENT = "recent_searches"
        private const val MAX_RECENT = 5
        private const val MAX_RESULTS = 5
    }
}
