/*
 * Reads and writes a LineString geometry as a JSON object with a "type" string and a "coordinates"
 * array, passing each position to the injected position adapter. Keys may arrive in any order and
 * unknown keys are skipped. The type and the position count are checked only after the closing
 * brace. Writing always emits "type" first, then the coordinates.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.LineString
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class LineStringJsonAdapter(private val positionAdapter: JsonAdapter<Position>) : JsonAdapter<LineString>() {

	companion object {
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): LineString? {
		var type: GeometryType? = null
		val coordinates = mutableListOf<Position>()
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
				0 -> {
					try {
						type = GeometryType.fromString(reader.nextString())
					} catch (e: IllegalArgumentException) {
						throw JsonDataException("'type' is not of LineString at ${reader.path}", e)
					}
				}
				1 -> {
					reader.beginArray()
					while (reader.hasNext()) {
						// A null from the position adapter is dropped, so it does not count toward
						// the two-position minimum, and a repeated "coordinates" key appends to
						// the same list.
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

		// Unlike a missing type, a missing or empty coordinates array reaches the size check below
		// and yields null rather than an exception.
		if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")

		when (type) {
			GeometryType.LINESTRING -> {
				// A line string with fewer than two positions is read as null
				if (coordinates.size < 2) return null
				return LineString(coordinates)
			}
			else -> throw JsonDataException("'type' is not of LineString at ${reader.path}")
		}
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: LineString?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.apply {
			beginObject()
			name("type")
			value(GeometryType.LINESTRING.convertToString())
			name("coordinates")
			beginArray()
			value.coordinates.forEach { positionAdapter.toJson(writer, it) }
			endArray()
			endObject()
		}
	}
}
