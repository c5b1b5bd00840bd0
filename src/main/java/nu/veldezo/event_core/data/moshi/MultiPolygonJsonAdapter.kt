/*
 * Reads and writes a MultiPolygon geometry as a JSON object whose "coordinates" nests three array
 * levels: polygons, their rings and the ring positions, with each position handled by the injected
 * position adapter. Reading mirrors that nesting with one list per array, so the model keeps the
 * same grouping and order as the input. It validates the type and the outer count only after the
 * object is closed. Writing reproduces the same three levels after the "type" field.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.MultiPolygon
import geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType

class MultiPolygonJsonAdapter(private val positionAdapter: JsonAdapter<Position>) :
	JsonAdapter<MultiPolygon>() {

	companion object {
		private val typeAndCoordinatesOptions = JsonReader.Options.of("type", "coordinates")
	}

	@FromJson
	override fun fromJson(reader: JsonReader): MultiPolygon? {
		var type: GeometryType? = null
		val coordinateList = mutableListOf<List<List<Position>>>()

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(typeAndCoordinatesOptions)) {
				0 -> {
					try {
						type = GeometryType.fromString(reader.nextString())
					} catch (e: IllegalArgumentException) {
						throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}", e)
					}
				}
				1 -> {
					reader.beginArray()
					while (reader.hasNext()) {
						val ringList = mutableListOf<List<Position>>()

						reader.beginArray()
						while (reader.hasNext()) {
							// Each ring gets its own list; a ring with no positions, or a polygon
							// with no rings, is kept as an empty list rather than rejected.
							val coordinates = mutableListOf<Position>()

							reader.beginArray()
							while (reader.hasNext()) {
								positionAdapter.fromJson(reader)?.let(coordinates::add)
							}
							reader.endArray()

							ringList.add(coordinates)
						}
						reader.endArray()

						coordinateList.add(ringList)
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
		if (type != GeometryType.MULTI_POLYGON) throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}")
		// Only an empty outer array fails; for example "coordinates": [[]] passes as one polygon
		// with no rings.
		if (coordinateList.isEmpty()) throw JsonDataException("'cooridnates' must bean array of two or more line strings at ${reader.path}")
		return MultiPolygon(coordinateList)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: MultiPolygon?) {
		if (value == null) {
			writer.nullValue()
			return
		}
				
		writer.apply {
            beginObject()
            name("type")
            value(GeometryType.MULTI_POLYGON.convertToString())
            name("coordinates")
            beginArray()
			value.coordinates.forEach {
				beginArray()
				it.forEach { ring ->
					beginArray()
					ring.forEach { position ->
						positionAdapter.toJson(writer, position)
					}
					endArray()
				}
				endArray()
			}
            endArray()
            endObject()
        }
	}
}
