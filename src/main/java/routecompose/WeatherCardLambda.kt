/*
 * The route map's weather card is wrapped as a lambda that takes an explicit Composer. invoke
 * builds a composable body that picks its content by kind, then calls that body as a two-argument
 * function with changed flags 0. Only kind 5 has content; any other kind throws when the body
 * runs.
 */
package routecompose

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Locale
import mapdata.CurrentWeather
import nu.veldezo.event_core.feature.route.RouteMapFragment

/**
 * Composable content of the route map, in compiled form, chosen by [kind]. Kind 5: the current
 * weather at the event as a small card — the place, the temperature (and how it feels), the wind
 * and the humidity.
 */
class WeatherCardLambda(
    val weather: CurrentWeather,
    val context: Context,
    val fragment: RouteMapFragment,
    val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            when (kind) {
                5 -> WeatherCard(weather)
                else -> throw IllegalStateException("Unknown weather content kind $kind")
            }
        }
        // The cast works because a composable lambda is compiled to a function that takes the
        // Composer and the changed flags.
        @Suppress("UNCHECKED_CAST")
        ((body as Any) as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun WeatherCard(weather: CurrentWeather) {
    val locale = Locale.getDefault()
    Card(modifier = Modifier.padding(8.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = weather.name, style = MaterialTheme.typography.subtitle2)
            Text(
                text = String.format(locale, "%.0f°  (%.0f°)", weather.temperature, weather.temperatureApparent),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = String.format(locale, "%.0f km/h · %.0f%%", weather.windSpeed, weather.humidity * 100),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
