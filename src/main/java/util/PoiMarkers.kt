package util

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race

/** Map markers of the points of interest along a race. */
object PoiMarkers {

    /**
     * One marker per point of [pois], in their sort order: placed at the point, titled with its
     * name and snippet with its category and place on the course, drawn with the point's icon
     * when it has one. Points with the same sort index are ordered by their distance from the
     * start. [race] is the race the points belong to.
     */
    @JvmStatic
    fun forRace(context: Context, race: Race, pois: List<Poi>): List<MarkerOptions> =
        pois.sortedWith(compareBy<Poi> { it.sortIndex }.thenBy { it.distance ?: Double.MAX_VALUE })
            .map { poi ->
                val options = MarkerOptions()
                    .position(poi.position)
                    .title(poi.name)
                    .snippet(poi.getInfo(context))
                val icon = poi.icon
                if (icon != null) {
                    runCatching { BitmapDescriptorFactory.fromResource(icon.imageRes) }
                        .getOrNull()?.let { options.icon(it) }
                }
                options
            }
}
