package tracking

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Keeps the tracking map's style: the [map] it styles, the [context] its style resources are read
 * with, and the style without the map's own points of interest ([noPoiStyle]). Setting that style
 * applies it to the map.
 */
class MapStyleHolder(val context: Context) {

    var map: GoogleMap? = null

    var noPoiStyle: MapStyleOptions? = null
        set(value) {
            field = value
            if (value != null) map?.setMapStyle(value)
        }
}
