/*
 * Gives each selectable map type (standard, satellite or hybrid) the icon drawable and title
 * string shown for it.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mylaps.eventapp.tamarackottawaraceweekend.R

enum class MapType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    STANDARD(R.drawable.map_layer_default, R.string.map_type_standard),
    SATELLITE(R.drawable.map_layer_terrain, R.string.map_type_satellite),
    HYBRID(R.drawable.map_layer_satelite, R.string.map_type_hybrid);
}
