/*
 * Reads and writes a MultiLineString geometry as a JSON object whose "coordinates" is an array of
 * line strings, each an array of positions handled by the injected position adapter. Reading
 * builds one inner list per nested array and skips keys other than "type" and "coordinates". It
 * validates only after the object is closed, so key order does not matter. Writing emits "type"
 * followed by the nested arrays, in the same order as the model's lists.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiLineString
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class MultiLineStringJsonAdapter(private val positionAdapter: JsonAdapter<Position>) :
	JsonAdapter<MultiLineString>() {

	companion object {
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): MultiLineString? {
		var type: GeometryType? = null
		val coordinateList = mutableListOf<List<Position>>()

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
				0 -> {
					try {
						type = GeometryType.fromString(reader.nextString())
					} catch (e: IllegalArgumentException) {
						throw JsonDataException("'type' is not of MultiLineString at ${reader.path}", e)
					}
				}
				1 -> {

					reader.beginArray()
					while (reader.hasNext()) {
						val coordinates = mutableListOf<Position>()

						reader.beginArray()
						while (reader.hasNext()) {
							positionAdapter.fromJson(reader)?.let(coordinates::add)
						}
						reader.endArray()

						coordinateList.add(coordinates)
					}
					reader.endArray()
				}
				else -> {
					// selectName leaves an unmatched name unconsumed and returns -1, so the name
					// has to be skipped before its value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
		if (type != GeometryType.MULTI_LINE_STRING) throw JsonDataException("'type' is not of MultiLineString at ${reader.path}")
		// Only an empty outer array is rejected here; inner line strings are not length-checked,
		// so [[[0,0]],[]] yields two lists holding one and zero positions.
		if (coordinateList.isEmpty()) throw JsonDataException("'cooridnates' must bean array of two or more line strings at ${reader.path}")
		return MultiLineString(coordinateList)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: MultiLineString?) {
		if (value == null) {
			writer.nullValue()
			return
		}
				
		writer.apply {
            beginObject()
            name("type")
            value(GeometryType.MULTI_LINE_STRING.convertToString())
            name("coordinates")
            beginArray()
			value.coordinates.forEach {
				beginArray()
				it.forEach { position ->
					positionAdapter.toJson(writer, position)
				}
				endArray()
			}
            endArray()
            endObject()
        }
	}
}
