package nu.veldezo.event_core.data.model

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import geojson.FeatureCollection
import geojson.LineString
import geojson.MultiLineString
import java.time.ZonedDateTime
import java.util.Locale

/**
 * A race of an event. distance is in kilometres, averageSpeed in km/h. route is the course as
 * GeoJSON; its first feature holds the line of the course.
 */
data class Race(
    @JvmField val id: Long,
    val name: String,
    val date: ZonedDateTime?,
    val distance: Double,
    val state: RaceState,
    val sport: Sport = Sport.UNKNOWN,
    @Json(name = "start_type") val startType: RaceStartType = RaceStartType.GUNTIME,
    val stats: RaceStats = RaceStats(),
    @Json(name = "timing_loops") val timingLoops: List<TimingLoop> = emptyList(),
    val route: FeatureCollection? = null,
    @Json(name = "route_color") val color: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    val title: String? = null,
    val location: String? = null,
    @Json(name = "average_speed") val averageSpeed: Double = 0.0,
    @Json(name = "tracking_enabled") val trackingEnabled: Boolean = false,
    @Json(name = "passing_trigger_type") val passingTriggerType: PassingTriggerType = PassingTriggerType.TIMELINE,
    @Json(name = "event_id") val eventId: Long? = null,
) {
    /** Same as state. */
    val raceState: RaceState
        get() = state

    /** The start of the race. */
    val startTime: ZonedDateTime?
        get() = date

    fun startTime(): ZonedDateTime? = date

    /** The course as GeoJSON, the same as route. */
    val course: FeatureCollection?
        get() = route

    /** The line of the course: the first feature's geometry as positions, empty without route. */
    fun route(): List<LatLng> {
        val geometry = route?.features?.firstOrNull()?.geometry ?: return emptyList()
        return when (geometry) {
            is LineString -> geometry.coordinates.map { LatLng(it.latitude, it.longitude) }
            is MultiLineString -> geometry.coordinates.flatten().map { LatLng(it.latitude, it.longitude) }
            else -> emptyList()
        }
    }

    /** The course's points, as route(). */
    val routePoints: List<LatLng>
        get() = route()

    /** The course's points, as route(). */
    val path: List<LatLng>
        get() = route()

    fun points(): List<LatLng> = route()

    fun coordinates(): List<LatLng> = route()

    /** The points the map must show to fit the course: its line, or the timing loops without one. */
    fun bounds(): List<LatLng> {
        val line = route()
        if (line.isNotEmpty()) return line
        return timingLoops.map { it.position() }
    }

    /** The course colour as ARGB, the sport's colour when the race sets none. */
    fun routeColor(): Int =
        color?.let { runCatching { android.graphics.Color.parseColor(if (it.startsWith("#")) it else "#$it") }.getOrNull() }
            ?: (0xFF000000.toInt() or 0xE8542A)

    fun isLive(): Boolean = state == RaceState.DURING

    /** Drawable shown while the race image loads or when there is none. */
    fun imagePlaceholder(): Int = sport.iconRes

    /** The distance with its unit, "10 km" or "21.1 km". */
    @Suppress("UNUSED_PARAMETER")
    fun distance(context: Context): String {
        val text = if (distance % 1.0 == 0.0) distance.toLong().toString() else String.format(Locale.getDefault(), "%.1f", distance)
        return "$text km"
    }

    /** Where the race takes place, its name when it names no location. */
    @Suppress("UNUSED_PARAMETER")
    fun displayName(context: Context): String = location?.takeIf { it.isNotBlank() } ?: name
}
