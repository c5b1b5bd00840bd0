package composelambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.route.map.RouteMapClickHandler
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import mapdata.RouteOverlayState
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.global.Feature
import selection.EventSelection

/**
 * Composable bodies in compiled form (composer and changed flags), [kind] picking the body.
 *
 * Kind 12: the controls over the route map ([state], null until known): a button that shows all
 * points of interest or only the selected one, one that shows or hides the weather card (when
 * the event has weather), and one that starts or stops the replay of a race that is over. Active
 * controls take the event's colour.
 */
class RouteOverlayLambda(val kind: Int, val state: Any?, val fragment: Any?) : Function2<Composer, Int, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Unit = when (kind) {
            12 -> { { RouteOverlay(state as RouteOverlayState?, fragment as RouteMapFragment) } }
            else -> throw IllegalStateException("No composable body of kind $kind")
        }
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
        return Unit
    }
}

@Composable
private fun RouteOverlay(state: RouteOverlayState?, fragment: RouteMapFragment) {
    if (state == null) return
    val active = Color(EventSelection.primaryColor())
    val viewModel = fragment.routeViewModel
    Surface(shape = MaterialTheme.shapes.medium, elevation = 2.dp, modifier = Modifier.padding(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.padding(4.dp)) {
            IconButton(onClick = { viewModel.showAllMarkers.value = !state.showAllMarkers }) {
                Icon(Icons.Filled.Place, contentDescription = null, tint = if (state.showAllMarkers) active else Color.Gray)
            }
            if (Feature.WEATHER.isEnabled()) {
                IconButton(onClick = { viewModel.showWeather.value = !state.showWeather }) {
                    Icon(painterResource(R.drawable.ic_map_wind), contentDescription = null, tint = if (state.showWeather) active else Color.Gray)
                }
            }
            if (state.canReplay || state.isReplaying) {
                IconButton(onClick = { RouteMapClickHandler(fragment, 3).onClick(fragment.requireView()) }) {
                    val icon = if (state.isReplaying) R.drawable.ic_stop_circle_outline else R.drawable.ic_play_circle_outline
                    Icon(painterResource(icon), contentDescription = null, tint = active)
                }
            }
        }
    }
}
