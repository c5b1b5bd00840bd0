package nu.veldezo.event_core.data.model.geojson

/**
 * The "type" member of a GeoJSON geometry.
 */
enum class GeometryType(private val value: String) {
    POINT("Point"),
    MULIT_POINT("MultiPoint"),
    LINESTRING("LineString"),
    MULTI_LINE_STRING("MultiLineString"),
    POLYGON("Polygon"),
    MULTI_POLYGON("MultiPolygon");

    fun convertToString(): String = value

    companion object {
        /** Throws IllegalArgumentException for a type that is not a geometry's. */
        fun fromString(value: String): GeometryType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown geometry type: $value")
    }
}
