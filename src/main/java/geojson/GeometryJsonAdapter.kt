/*
 * Reads and writes GeoJSON geometries by parsing each object into a map, reading its "type" string
 * and passing the map to the adapter for that geometry kind; writing instead dispatches on the
 * value's Kotlin subclass. Each instance holds its own set of per-kind adapters built around one
 * position adapter. A Moshi factory serves this adapter for Geometry and a matching adapter for
 * Position and each concrete geometry class.
 */
package geojson

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.geojson.GeometryType
import nu.veldezo.event_core.data.moshi.LineStringJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiLineStringJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPointJsonAdapter
import nu.veldezo.event_core.data.moshi.MultiPolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PointJsonAdapter
import nu.veldezo.event_core.data.moshi.PolygonJsonAdapter
import nu.veldezo.event_core.data.moshi.PositionJsonAdapter
import java.lang.reflect.Type

/**
 * Reads and writes any GeoJSON geometry: the "type" member picks the adapter of that geometry.
 * Features of a route's FeatureCollection hold their geometry this way.
 */
class GeometryJsonAdapter : JsonAdapter<Geometry>() {

    /**
     * One position adapter is shared by all six geometry adapters of this instance.
     */
    private val positionAdapter = PositionJsonAdapter()
    private val point = PointJsonAdapter(positionAdapter)
    private val multiPoint = MultiPointJsonAdapter(positionAdapter)
    private val lineString = LineStringJsonAdapter(positionAdapter)
    private val multiLineString = MultiLineStringJsonAdapter(positionAdapter)
    private val polygon = PolygonJsonAdapter(positionAdapter)
    private val multiPolygon = MultiPolygonJsonAdapter(positionAdapter)

    override fun fromJson(reader: JsonReader): Geometry? {
        // A JSON null is consumed and yields a null geometry instead of failing the map cast
        // below.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // The whole object is consumed before its type is known, so "type" may appear at any
        // position among its members; anything that is not an object fails here.
        val value = reader.readJsonValue() as? Map<*, *>
            ?: throw JsonDataException("Expected a geometry object at ${reader.path}")
        // A missing "type" member or a non-string one (for example a number) fails with the same
        // message.
        val type = value["type"] as? String
            ?: throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        // An IllegalArgumentException from the type lookup is rethrown as a JsonDataException with
        // the reader path, keeping the original as its cause.
        val geometryType = try {
            GeometryType.fromString(type)
        } catch (e: IllegalArgumentException) {
            throw JsonDataException("Unknown geometry type '$type' at ${reader.path}", e)
        }
        // The when covers every GeometryType constant, so each recognised type reaches exactly one
        // adapter, which reads from the already parsed map.
        return when (geometryType) {
            GeometryType.POINT -> point.fromJsonValue(value)
            GeometryType.MULIT_POINT -> multiPoint.fromJsonValue(value)
            GeometryType.LINESTRING -> lineString.fromJsonValue(value)
            GeometryType.MULTI_LINE_STRING -> multiLineString.fromJsonValue(value)
            GeometryType.POLYGON -> polygon.fromJsonValue(value)
            GeometryType.MULTI_POLYGON -> multiPolygon.fromJsonValue(value)
        }
    }

    override fun toJson(writer: JsonWriter, value: Geometry?) {
        // Null and all six Geometry subclasses are covered, so no else branch is needed.
        when (value) {
            null -> writer.nullValue()
            is Point -> point.toJson(writer, value)
            is MultiPoint -> multiPoint.toJson(writer, value)
            is LineString -> lineString.toJson(writer, value)
            is MultiLineString -> multiLineString.toJson(writer, value)
            is Polygon -> polygon.toJson(writer, value)
            is MultiPolygon -> multiPolygon.toJson(writer, value)
        }
    }

    companion object {
        /** Gives this adapter for Geometry and each geometry's own adapter for its class. */
        @JvmField
        val FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
            // Any annotated request returns null, so Moshi moves on to its other factories for
            // qualified types.
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                if (annotations.isNotEmpty()) return null
                val positionAdapter = PositionJsonAdapter()
                // The raw type is compared, so a parameterized form still maps by its class; each
                // call builds fresh adapters around a new position adapter, and Geometry gets a
                // new GeometryJsonAdapter with its own set.
                return when (Types.getRawType(type)) {
                    Geometry::class.java -> GeometryJsonAdapter()
                    Position::class.java -> positionAdapter
                    Point::class.java -> PointJsonAdapter(positionAdapter)
                    MultiPoint::class.java -> MultiPointJsonAdapter(positionAdapter)
                    LineString::class.java -> LineStringJsonAdapter(positionAdapter)
                    MultiLineString::class.java -> MultiLineStringJsonAdapter(positionAdapter)
                    Polygon::class.java -> PolygonJsonAdapter(positionAdapter)
                    MultiPolygon::class.java -> MultiPolygonJsonAdapter(positionAdapter)
                    else -> null
                }
            }
        }
    }
}
