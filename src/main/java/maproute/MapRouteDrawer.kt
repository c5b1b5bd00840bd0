package maproute

import android.content.Context
import android.view.View
import app.geocode.MapRouteUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

/** Draws a race's course on a map, under the name the participant detail calls: [MapRouteUtils.drawRoute]. */
object MapRouteDrawer {
    /**
     * Draws [route] on [map] and fits the camera to [bounds] within [container] (or a square of [size] pixels);
     * [onDrawn] then gets the map. Nothing without a map.
     */
    @JvmStatic
    fun draw(
        context: Context,
        map: GoogleMap?,
        route: geojson.FeatureCollection?,
        bounds: List<LatLng>,
        container: View?,
        onDrawn: ((Any?) -> Any?)?,
        size: Int,
    ) = MapRouteUtils.drawRoute(context, map, route, bounds, container, onDrawn, size)
}
