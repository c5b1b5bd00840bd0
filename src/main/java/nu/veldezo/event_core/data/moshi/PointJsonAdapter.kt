/*
 * Reads and writes a Point geometry as a JSON object whose "coordinates" is a single position,
 * handed directly to the injected position adapter rather than looped over. Reading accepts keys
 * in any order and skips others, then requires a POINT type and a non-null position. Writing emits
 * "type" then the position.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Point
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class PointJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<Point>() {

	companion object {
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): Point? {
		var type: GeometryType? = null
		var position: Position? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
                0 -> try {
					type = GeometryType.fromString(reader.nextString())
				} catch (e: IllegalArgumentException) {
					throw JsonDataException("'type' is not of Point at ${reader.path}", e)
				}
                // A repeated "coordinates" key overwrites the earlier position, and a null from
                // the adapter sets position to null, so the check below fails.
                1 -> position = positionAdapter.fromJson(reader)
                else -> {
					reader.skipName()
					reader.skipValue()
				}
            }
		}
		reader.endObject()

		if (type == null) throw JsonDataException("Requires field : type is missing at ${reader.path}")
		if (type != GeometryType.POINT) throw JsonDataException("type is not of Point at ${reader.path}")
		if (position == null) throw JsonDataException("Requires field : coordinates is missing at ${reader.path}")

		return Point(position)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: Point?) {
		if (value == null) {
			writer.nullValue()
			return
		}

		writer.apply {
			beginObject()
			name("type")
			value(GeometryType.POINT.convertToString())
			name("coordinates")
			// The position adapter writes the whole coordinates value itself, so no array is
			// opened here.
			positionAdapter.toJson(this, value.coordinates)
			endObject()
		}
	}
}
