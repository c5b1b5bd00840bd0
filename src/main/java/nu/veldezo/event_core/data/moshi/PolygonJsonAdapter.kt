/*
 * Reads and writes a Polygon geometry as a JSON object whose "coordinates" is an array of rings,
 * each ring an array of positions handled by the injected position adapter. Reading builds one
 * list per ring in input order and ignores keys other than "type" and "coordinates". It checks the
 * type and the ring count only once the object is closed. Writing emits "type" and then each ring
 * as its own nested array.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Polygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class PolygonJsonAdapter(private val positionAdapter: JsonAdapter<Position>) :
	JsonAdapter<Polygon>() {

	companion object {
		/**
		 * selectName returns the index in this list, so 0 selects the "type" branch and 1 the
		 * "coordinates" branch; reordering these strings would swap them.
		 */
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): Polygon? {
		var type: GeometryType? = null
		val coordinateList = mutableListOf<List<Position>>()

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
				0 -> {
					try {
						type = GeometryType.fromString(reader.nextString())
					} catch (e: IllegalArgumentException) {
						throw JsonDataException("'type' is not of Polygon at ${reader.path}", e)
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
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()

		if (type == null) throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
		if (type != GeometryType.POLYGON) throw JsonDataException("'type' is not of Polygon at ${reader.path}")
		// Only an empty ring array is rejected; rings are not length-checked, so [[]] gives one
		// ring with no positions.
		if (coordinateList.isEmpty()) throw JsonDataException("'coordinates' must bean array of two or more line strings at ${reader.path}")
		return Polygon(coordinateList)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: Polygon?) {
		if (value == null) {
			writer.nullValue()
			return
		}
				
		writer.apply {
            beginObject()
            name("type")
            value(GeometryType.POLYGON.convertToString())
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
