package lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.tracking.ButtonsBarCompose

/**
 * The content of a map screen's bottom sheet in compiled form (the composer and the changed flags
 * in); [fragment] is the screen and [action] closes the sheet. [kind] picks the content:
 * - 13: the route map's races: tapping one shows that race on the map and closes the sheet.
 * - 26: the tracking map's contents (the selected race, the weather) and a button that closes
 *   the sheet.
 */
class FragmentContentLambda(
    @JvmField val kind: Int,
    @JvmField val fragment: Any,
    @JvmField val action: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            13 -> { { RouteRaces(fragment as RouteMapFragment, action) } }
            26 -> { { TrackingContents(fragment as TrackingMapFragment, action) } }
            else -> throw IllegalArgumentException("Unknown fragment content kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}

@Composable
private fun RouteRaces(fragment: RouteMapFragment, close: () -> Unit) {
    val viewModel = fragment.routeViewModel
    val races by viewModel.races.asFlow().collectAsState(emptyList())
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        for (race in races) {
            TextButton(onClick = {
                viewModel.selectRace(race.id)
                close()
            }) {
                Text(race.name)
            }
        }
    }
}

@Composable
private fun TrackingContents(fragment: TrackingMapFragment, close: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        fragment.ButtonsBarCompose()
        TextButton(onClick = close) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
