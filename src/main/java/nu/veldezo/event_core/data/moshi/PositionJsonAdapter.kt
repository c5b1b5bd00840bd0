/*
 * Converts between a JSON number array and a Position. Reading takes the first two values as
 * required coordinates and a third as optional, and writing emits two or three numbers depending
 * on whether altitude is set.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import geojson.Position

class PositionJsonAdapter : JsonAdapter<Position>() {

	@FromJson
	override fun fromJson(reader: JsonReader): Position? {
		val positionValues = mutableListOf<Double>()
		reader.beginArray()
		while (reader.hasNext()) {
			positionValues.add(reader.nextDouble())
		}
		reader.endArray()

		if (positionValues.size < 2) throw JsonDataException(
			"Coordinates must have at least two values, missing values at ${reader.path}"
		)

		// Values past the third are read into the list but never used, so [10.5, 59.9, 100.0, 7.0]
		// becomes Position(10.5, 59.9, 100.0).
		val x = positionValues[0]
		val y = positionValues[1]
		// The third value is optional
		val z = positionValues.getOrNull(2)
		return Position(x, y, z)
	}

	@ToJson
	override fun toJson(writer: JsonWriter, value: Position?) {
		if (value == null) {
			writer.nullValue()
			return
		}
		writer.apply {
			beginArray()
			value(value.longitude)
			value(value.latitude)
			value.altitude?.let { value(it) }
			endArray()
		}
	}
}
