package geojson

/**
 * GeoJSON geometries (RFC 7946), as the Moshi adapters in nu.veldezo.event_core.data.moshi read and write them.
 */
sealed class Geometry

/** One position: longitude, latitude and an optional altitude. */
data class Position(val longitude: Double, val latitude: Double, val altitude: Double? = null)

data class Point(val coordinates: Position) : Geometry()

data class MultiPoint(val coordinates: List<Position>) : Geometry()

data class LineString(val coordinates: List<Position>) : Geometry()

data class MultiLineString(val coordinates: List<List<Position>>) : Geometry()

data class Polygon(val coordinates: List<List<Position>>) : Geometry()

data class MultiPolygon(val coordinates: List<List<List<Position>>>) : Geometry()
