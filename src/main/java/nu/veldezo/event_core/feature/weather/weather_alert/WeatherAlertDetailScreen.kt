package nu.veldezo.event_core.feature.weather.weather_alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.weather.WeatherAlert
import app.weather.WeatherAlertCard
import app.weather.WeatherAlertViewModel
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import kotlinx.coroutines.launch

/**
 * The alert that the detail sheet shows: the one the user picked, else the first alert loaded for
 * the event's place, until the selection is cleared (then none).
 */
internal class WeatherAlertSelection(viewModel: WeatherAlertViewModel) : AutoCloseable {
    private val alerts = mutableStateOf<List<WeatherAlert>>(emptyList())
    private val chosen = mutableStateOf<WeatherAlert?>(null)
    private val cleared = mutableStateOf(false)

    val selected: State<WeatherAlert?> = derivedStateOf {
        chosen.value ?: if (cleared.value) null else alerts.value.firstOrNull()
    }

    init {
        // Follows the loaded alerts for as long as the view model lives.
        viewModel.viewModelScope.launch {
            viewModel.uiState.collect { alerts.value = it.weatherAlerts }
        }
    }

    fun select(alert: WeatherAlert?) {
        chosen.value = alert
        cleared.value = alert == null
    }

    override fun close() = Unit

    companion object {
        const val KEY = "weather_alert_selection"
    }
}

private val WeatherAlertViewModel.selection: WeatherAlertSelection
    get() = getCloseable<WeatherAlertSelection>(WeatherAlertSelection.KEY)
        ?: WeatherAlertSelection(this).also { addCloseable(WeatherAlertSelection.KEY, it) }

/** The alert the sheet shows; null when there is none (or the selection was cleared). */
val WeatherAlertViewModel.selectedWeatherAlert: State<WeatherAlert?>
    get() = selection.selected

/** Shows [alert] in the sheet; null clears the selection. */
fun WeatherAlertViewModel.selectWeatherAlert(alert: WeatherAlert?) {
    selection.select(alert)
}

/**
 * The detail of one weather alert, on the alert's card: its headline, severity, source and area,
 * the description, and a link that opens the alert's page. [onBackClick] leaves the alert,
 * [onClose] closes the sheet. Without an alert only the header shows.
 */
@Composable
fun WeatherAlertDetailScreen(
    weatherAlertEntity: WeatherAlert?,
    onBackClick: () -> Unit,
    onClose: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            if (weatherAlertEntity != null) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.abc_action_bar_up_description))
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.abc_toolbar_collapse_description))
            }
        }
        if (weatherAlertEntity != null) {
            WeatherAlertCard(
                description = weatherAlertEntity.description,
                severity = weatherAlertEntity.severity,
                source = weatherAlertEntity.source,
                headline = weatherAlertEntity.headline,
                areaName = weatherAlertEntity.areaId,
                onMoreDetailsClicked = { uriHandler.openUri(weatherAlertEntity.alertUrl) },
            )
        }
    }
}
