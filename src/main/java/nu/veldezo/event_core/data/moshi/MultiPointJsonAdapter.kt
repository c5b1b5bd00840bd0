/*
 * Reads and writes a MultiPoint geometry as a JSON object with a "type" string and a flat
 * "coordinates" array of positions, each handled by the injected position adapter. Reading
 * collects the positions and the type in whatever order the keys appear. It then requires the type
 * to be MULIT_POINT and at least one position to remain. Writing always produces "type" then
 * "coordinates".
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPoint
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class MultiPointJsonAdapter(private val positionAdapter: JsonAdapter<Position>) :
	JsonAdapter<MultiPoint>() {

	companion object {
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): MultiPoint? {
		var type: GeometryType? = null
		val coordinates = mutableListOf<Position>()
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
				0 -> {
					try {
						type = GeometryType.fromString(reader.nextString())
					} catch (e: IllegalArgumentException) {
						throw JsonDataException("'type' is not of MultiPoint at ${reader.path}", e)
					}
				}
				1 -> {
					reader.beginArray()
					while (reader.hasNext()) {
						// Nulls from the position adapter are dropped before the emptiness check,
						// so an array whose every entry reads as null counts as empty.
						positionAdapter.fromJson(reader)?.let(coordinates::add)
					}
					reader.endArray()
				}

				else -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		// The checks run in this order, so an object lacking both type and coordinates reports the
		// missing type.
		if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
		if (type != GeometryType.MULIT_POINT) throw JsonDataException("'type' is not of MultiPoint at ${reader.path}")
		if (coordinates.isEmpty()) throw JsonDataException("'cooridnates' must bean array of one ore more positions ${reader.path}")
		return MultiPoint(coordinates)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: MultiPoint?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.apply {
			beginObject()
			name("type")
			value(GeometryType.MULIT_POINT.convertToString())
			name("coordinates")
			beginArray()
			value.coordinates.forEach { positionAdapter.toJson(writer, it) }
			endArray()
			endObject()
		}
	}
}
