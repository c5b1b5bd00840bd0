/*
 * Lists the map camera view modes, each with an icon, a title string and an accent color. Lead,
 * helicopter and top-down share one color, and helicopter and top-down also share the same
 * downward arrow icon.
 */
package nu.veldezo.event_core.feature.tracking

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.mylaps.eventapp.tamarackottawaraceweekend.R

enum class MapViewMode(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int, val color:
Color) {
    /**
     * Chase is the only mode with its own color and the outward arrow icon.
     */
    CHASE(
        R.drawable.ic_arrow_outward,
        R.string.map_view_mode_chase,
        color = Color(0xFFB293F6)
    ),
    LEAD(
        R.drawable.arrow_insert,
        R.string.map_view_mode_lead,
        color = Color(0xFF78AEF8)
    ),
    HELICOPTER(
        R.drawable.ic_arrow_down,
        R.string.map_view_mode_helicopter,
        color = Color(0xFF78AEF8)
    ),
    TOP_DOWN(
        R.drawable.ic_arrow_down,
        R.string.map_view_mode_top_down,
        color = Color(0xFF78AEF8)
    );

}
