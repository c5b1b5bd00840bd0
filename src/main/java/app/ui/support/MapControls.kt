package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.tracking.MapFeatures
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * The map settings of the route and tracking maps, as compiled callers call them (with an explicit
 * [Composer]): the view mode, the map type and the map features.
 */
object MapControls {

    /**
     * The map's settings: the view modes (only for an event with live tracking, [isTracxEvent];
     * the modes that follow a participant, chase and lead, only when [trackingEnabled]), the map
     * types and the map features, each marking the current choice ([viewMode], [mapType],
     * [layers]). A choice calls [onViewMode], [onMapType] or [onLayer] with the chosen value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        viewMode: MapViewMode?,
        mapType: MapType,
        layers: Set<Any>,
        isTracxEvent: Boolean,
        trackingEnabled: Boolean,
        onViewMode: (Any?) -> Any?,
        onMapType: (Any?) -> Any?,
        onLayer: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            MapControlsContent(viewMode, mapType, layers, isTracxEvent, trackingEnabled, onViewMode, onMapType, onLayer)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

@Composable
private fun MapControlsContent(
    viewMode: MapViewMode?,
    mapType: MapType,
    layers: Set<Any>,
    isTracxEvent: Boolean,
    trackingEnabled: Boolean,
    onViewMode: (Any?) -> Any?,
    onMapType: (Any?) -> Any?,
    onLayer: (Any?) -> Any?,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (isTracxEvent) {
            val modes = MapViewMode.entries.filter {
                trackingEnabled || (it != MapViewMode.CHASE && it != MapViewMode.LEAD)
            }
            OptionRow(modes, { it == viewMode }, { it.iconRes }, { it.titleRes }, { it.color }) { onViewMode(it) }
        }
        OptionRow(MapType.entries, { it == mapType }, { it.iconRes }, { it.titleRes }, { null }) { onMapType(it) }
        OptionRow(MapFeatures.entries, { layers.contains(it) }, { it.iconRes }, { it.titleRes }, { null }) { onLayer(it) }
    }
}

/** One row of choices, each an icon over its title, the selected ones outlined in their color. */
@Composable
private fun <T> OptionRow(
    options: List<T>,
    isSelected: (T) -> Boolean,
    iconRes: (T) -> Int,
    titleRes: (T) -> Int,
    color: (T) -> Color?,
    onSelect: (T) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (option in options) {
            val selected = isSelected(option)
            val accent = color(option) ?: MaterialTheme.colors.primary
            Surface(
                modifier = Modifier.selectable(selected = selected, onClick = { onSelect(option) }),
                shape = RoundedCornerShape(8.dp),
                color = if (selected) accent.copy(alpha = 0.2f) else MaterialTheme.colors.surface,
                border = if (selected) androidx.compose.foundation.BorderStroke(2.dp, accent) else null,
            ) {
                Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(painterResource(iconRes(option)), contentDescription = null, modifier = Modifier.size(32.dp))
                    Text(stringResource(titleRes(option)), style = MaterialTheme.typography.caption)
                }
            }
        }
    }
}
