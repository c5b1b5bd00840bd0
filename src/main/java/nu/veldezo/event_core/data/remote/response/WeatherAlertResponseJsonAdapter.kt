/*
 * Converts the weather alert response to and from a JSON object with one property, using Moshi.
 * fromJson matches names against an options table, passes the known value to a nested adapter from
 * the same Moshi instance and skips all other names; toJson writes that property back through the
 * same nested adapter.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import strings.ErrorFormatter

class WeatherAlertResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherAlertResponse>() {

    /**
     * selectName returns 0 for this single name and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weatherAlerts")

    private val weatherAlertsAdapter: JsonAdapter<WeatherAlertData> =
        moshi.adapter(WeatherAlertData::class.java, emptySet(), "weatherAlerts")

    override fun fromJson(reader: JsonReader): WeatherAlertResponse {
        var weatherAlerts: WeatherAlertData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails here at once; a property absent from the object
                // is only caught after endObject, when the response is built.
                0 -> weatherAlerts = weatherAlertsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("weatherAlerts", "weatherAlerts", reader)

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields in the
                    // payload do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WeatherAlertResponse(
            weatherAlerts = weatherAlerts
                ?: throw Util.missingProperty("weatherAlerts", "weatherAlerts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WeatherAlertResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("weatherAlerts")
        weatherAlertsAdapter.toJson(writer, value.weatherAlerts)
        writer.endObject()
    }

    override fun toString(): String = ErrorFormatter.build(42, "GeneratedJsonAdapter(WeatherAlertResponse)")
}
