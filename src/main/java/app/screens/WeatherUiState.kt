package app.screens

import mapdata.CurrentWeather
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

/**
 * What the weather forecast shows: the moment picked ([selectedDate], UTC, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
 * the place ([locationName], [location]), the forecasts ([forecasts]: in the loaded state all of
 * them, in the shown state those that carry a value for [option]), the day ([day], 0 today, 1
 * tomorrow), the sport whose conditions are scored ([sport]), the weather now ([current]), the
 * place search ([search]) and the places searched before ([recentSearches]), the last failure
 * ([error]), the event ([eventId]) and time zone ([timeZone]) the forecast is for, when it was
 * loaded ([lastUpdated]) and whether a load runs ([isLoading]).
 */
data class WeatherUiState(
    val selectedDate: String? = null,
    val locationName: String? = null,
    val forecasts: List<CurrentWeather>? = null,
    val day: Int = 0,
    val sport: WeatherForecastSport? = null,
    val option: WeatherForecastOption? = null,
    val current: CurrentWeather? = null,
    val search: WeatherForecastSearch? = null,
    val recentSearches: List<WeatherLocation>? = null,
    val error: String? = null,
    val eventId: Long? = null,
    val timeZone: String? = null,
    val lastUpdated: Long? = null,
    val isLoading: Boolean = false,
    val location: WeatherLocation? = null,
) {
    companion object {
        /**
         * A copy of [state] in the compiled form of copy: a set bit i of [mask] keeps the state's
         * own value of field i (in declaration order), a clear bit takes the argument.
         */
        @JvmStatic
        fun copyWith(
            state: WeatherUiState,
            selectedDate: String?,
            locationName: String?,
            forecasts: List<CurrentWeather>?,
            day: Int,
            sport: WeatherForecastSport?,
            option: WeatherForecastOption?,
            current: CurrentWeather?,
            search: WeatherForecastSearch?,
            recentSearches: List<WeatherLocation>?,
            error: String?,
            eventId: Long?,
            timeZone: String?,
            lastUpdated: Long?,
            isLoading: Boolean,
            location: WeatherLocation?,
            mask: Int,
        ): WeatherUiState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return WeatherUiState(
                selectedDate = if (keep(0)) state.selectedDate else selectedDate,
                locationName = if (keep(1)) state.locationName else locationName,
                forecasts = if (keep(2)) state.forecasts else forecasts,
                day = if (keep(3)) state.day else day,
                sport = if (keep(4)) state.sport else sport,
                option = if (keep(5)) state.option else option,
                current = if (keep(6)) state.current else current,
                search = if (keep(7)) state.search else search,
                recentSearches = if (keep(8)) state.recentSearches else recentSearches,
                error = if (keep(9)) state.error else error,
                eventId = if (keep(10)) state.eventId else eventId,
                timeZone = if (keep(11)) state.timeZone else timeZone,
                lastUpdated = if (keep(12)) state.lastUpdated else lastUpdated,
                isLoading = if (keep(13)) state.isLoading else isLoading,
                location = if (keep(14)) state.location else location,
            )
        }
    }
}
