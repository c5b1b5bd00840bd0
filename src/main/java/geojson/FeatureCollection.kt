package geojson

/**
 * A GeoJSON FeatureCollection (RFC 7946): a list of features, each with a geometry and its
 * properties.
 */
data class FeatureCollection(
    val features: List<Feature> = emptyList(),
)

/** One GeoJSON feature. The geometry may be null (an unlocated feature). */
data class Feature(
    val geometry: Geometry? = null,
    val properties: Map<String, Any?>? = null,
    val id: String? = null,
)
