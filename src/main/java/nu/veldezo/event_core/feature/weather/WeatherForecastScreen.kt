/*
 * Renders the weather forecast sheet as one vertically scrolling Compose column whose only state
 * of its own is the typed search text. The caller passes the current weather, search results,
 * recent searches and the selected option and sport. Each button, chip or row only calls back with
 * its value (the option, the sport, the query, the location or its id), and the caller is left to
 * pass updated values on the next composition. The header value for the selected option comes from
 * the valueOf extension, and isSearch marks sheet arguments that are not pinned to the weather of
 * now.
 */
package nu.veldezo.event_core.feature.weather

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.WeatherForecastSearch
import app.screens.WeatherLocation
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import java.util.Locale
import mapdata.CurrentWeather

/** Whether the sheet shows search results: only when it is not pinned to the weather of now. */
val app.screens.WeatherForecastBottomSheetArgs.isSearch: Boolean
    get() = !isNow

/** The value of [option] in [weather], formatted for the chart's header. */
private fun CurrentWeather.valueOf(option: WeatherForecastOption): String = when (option) {
    // Zero decimals round to a whole number, so 21.6 shows as "22°"; every branch formats with the
    // device's default locale, so separators follow it (1.24 mm shows as "1.2 mm" or "1,2 mm").
    WeatherForecastOption.TEMPERATURE -> String.format(Locale.getDefault(), "%.0f°", temperature)
    WeatherForecastOption.WIND_SPEED -> String.format(Locale.getDefault(), "%.0f km/h", windSpeed)
    WeatherForecastOption.PRECIPITATION -> String.format(Locale.getDefault(), "%.1f mm", precipitationIntensity)
    // Humidity is scaled by 100, so 0.63 shows as "63%"; the doubled percent sign writes one
    // literal percent.
    WeatherForecastOption.HUMIDITY -> String.format(Locale.getDefault(), "%.0f%%", humidity * 100)
    WeatherForecastOption.UV_INDEX -> uvIndex.toString()
}

/**
 * The weather forecast sheet: the place and its weather for the selected [selectedOption], the
 * day buttons, the option and sport pickers, the place search with its results and the recent
 * searches, the way to the weather alerts, and the way to the critical information when
 * [showCriticalInfo].
 */
@Composable
fun WeatherForecastScreen(
    weatherForecast: CurrentWeather?,
    onBackClick: () -> Unit,
    onTodayClick: () -> Unit,
    onTomorrowClick: () -> Unit,
    onHistogramOptionClick: (WeatherForecastOption) -> Unit,
    forecastSearch: WeatherForecastSearch?,
    onLocationSearch: (String) -> Unit,
    onCityClick: (WeatherLocation) -> Unit,
    onHomeClick: () -> Unit,
    recentSearches: List<WeatherLocation>,
    onRecentSearchesClick: (Long) -> Unit,
    selectedSport: WeatherForecastSport,
    onSportSelected: (WeatherForecastSport) -> Unit,
    selectedOption: WeatherForecastOption,
    showCriticalInfo: Boolean,
    onNavigateToCriticalInfo: () -> Unit,
    onWeatherAlertsClick: () -> Unit,
) {
    // The query is remembered across recompositions but not saved across configuration changes,
    // and it reaches the caller only when the search button is pressed, not on each keystroke.
    var query by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.abc_action_bar_up_description)) }
            TextButton(onClick = onHomeClick) { Text(stringResource(R.string.weather_forecast_current_location)) }
        }
        // Without weather, the place name and value are left out, while the pickers, search and
        // recent searches still show.
        if (weatherForecast != null) {
            Text(weatherForecast.name, style = MaterialTheme.typography.titleLarge)
            Text(weatherForecast.valueOf(selectedOption), style = MaterialTheme.typography.displaySmall)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onTodayClick) { Text(stringResource(R.string.weather_forecast_today)) }
            TextButton(onClick = onTomorrowClick) { Text(stringResource(R.string.weather_forecast_tomorrow)) }
            TextButton(onClick = onWeatherAlertsClick) { Text("Weather Alerts") }
        }
        // Each chip row scrolls sideways with its own scroll state, so every entry stays reachable
        // on a narrow screen.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One chip is drawn per enum entry in declaration order; the one equal to
            // selectedOption shows as selected, and a click only reports its option without
            // changing the selection here.
            WeatherForecastOption.entries.forEach { option ->
                FilterChip(
                    selected = option == selectedOption,
                    onClick = { onHistogramOptionClick(option) },
                    label = { Text(stringResource(option.stringRes)) },
                )
            }
        }
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Works like the option row: the chip equal to selectedSport is marked, and a click
            // only reports its sport.
            WeatherForecastSport.entries.forEach { sport ->
                FilterChip(
                    selected = sport == selectedSport,
                    onClick = { onSportSelected(sport) },
                    label = { Text(stringResource(sport.stringRes)) },
                )
            }
        }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            label = { Text(stringResource(R.string.weather_forecast_search_hint)) },
        )
        // The text is sent exactly as typed, including when it is empty or blank.
        Button(onClick = { onLocationSearch(query) }) { Text(stringResource(R.string.search_menu_title)) }
        // Nothing is listed when the search or its results are null; clickable comes before
        // padding, so the touch area includes the vertical padding.
        forecastSearch?.results?.forEach { location ->
            Text(
                location.name,
                modifier = Modifier.fillMaxWidth().clickable { onCityClick(location) }.padding(vertical = 8.dp),
            )
        }
        if (recentSearches.isNotEmpty()) {
            Text(stringResource(R.string.weather_forecast_recent_searches), style = MaterialTheme.typography.titleSmall)
            // Recent rows report only the location's id, while search results pass the whole
            // location.
            recentSearches.forEach { location ->
                Text(
                    location.name,
                    modifier = Modifier.fillMaxWidth().clickable { onRecentSearchesClick(location.id) }.padding(vertical = 8.dp),
                )
            }
        }
        // The critical information button is composed only while showCriticalInfo is true.
        if (showCriticalInfo) {
            Button(onClick = onNavigateToCriticalInfo) { Text(stringResource(R.string.weather_forecast_critical_info)) }
        }
    }
}
