package mapoverlay

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import nu.veldezo.event_core.feature.tracking.MapFeatures

/**
 * The style layer of a map screen's map: with [MapFeatures.MUTED] the map is drawn muted (without
 * its own icons and labels, map_style_no_icons), with no feature in its default style. [map] gives
 * the screen's map when a feature is set; without a map nothing is drawn, but the feature is kept
 * and [apply] draws it once the map is there.
 */
class MapLayerController(private val context: Context, private val map: () -> GoogleMap?) {

    /** The feature drawn now, null for the default style. */
    var feature: MapFeatures? = null
        private set

    fun setFeature(feature: MapFeatures?) {
        this.feature = feature
        apply()
    }

    /** Draws the current feature on the screen's map. */
    fun apply() {
        val googleMap = map() ?: return
        val style = if (feature == MapFeatures.MUTED) {
            MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_no_icons)
        } else {
            null
        }
        googleMap.setMapStyle(style)
    }
}
