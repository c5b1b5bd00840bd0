/*
 * Composable extensions on TrackingMapFragment that draw text buttons over the tracking map. Each
 * reads the fragment's trackingViewModel and hands taps back to it: showContent switches to the
 * race or weather content, and openRaceTicker opens the ticker. The selected race name comes from
 * a LiveData turned into a flow and collected as state that starts at null. The race buttons
 * therefore appear only once a name has arrived.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.mylaps.eventapp.tamarackottawaraceweekend.R

/** The text buttons over the map: the selected race (opens the race content) and the weather. */
@Composable
internal fun TrackingMapFragment.ButtonsBarCompose() {
    val viewModel = trackingViewModel
    val active by viewModel.activeContentType.collectAsState()
    // Stays null until the LiveData emits, so the bar may show only the weather button at first.
    val raceName by viewModel.selectedRaceName.asFlow().collectAsState(null)
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each button is disabled while its content is the active one. For example, when active is
        // Race, only the weather button responds.
        raceName?.let { name ->
            TextButton(onClick = { viewModel.showContent(ContentType.Race) }, enabled = active != ContentType.Race) {
                Text(name)
            }
        }
        TextButton(onClick = { viewModel.showContent(ContentType.Weather) }, enabled = active != ContentType.Weather) {
            Text(stringResource(R.string.app_shortcut_weather_forecast))
        }
    }
}

/** The weather button's content: it opens the weather content. */
@Composable
internal fun TrackingMapFragment.WeatherCompose() {
    val viewModel = trackingViewModel
    TextButton(onClick = { viewModel.showContent(ContentType.Weather) }) {
        Text(stringResource(R.string.app_shortcut_weather_forecast))
    }
}

/** The race ticker: the selected race's name; a click opens the race content. */
@Composable
internal fun TrackingMapFragment.NewTickerCompose() {
    val viewModel = trackingViewModel
    val raceName by viewModel.selectedRaceName.asFlow().collectAsState(null)
    // Draws nothing while the name is null. Reading the state before returning makes it recompose
    // when the name arrives.
    val name = raceName ?: return
    TextButton(onClick = { viewModel.openRaceTicker() }) {
        Text(name)
    }
}
