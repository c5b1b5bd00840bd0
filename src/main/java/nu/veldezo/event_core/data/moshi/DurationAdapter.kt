/*
 * Moshi calls toJson and fromJson for Duration fields, and fromJson picks a path by the next
 * token. Text that is not ISO-8601 goes to parse, which folds colon-separated fields into seconds;
 * blank text reads as null.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.Duration

/**
 * Reads durations written as ISO-8601 ("PT1H2M3.5S"), as a clock time ("01:02:03.500", hours may
 * exceed 24) or as a number of milliseconds; writes them as ISO-8601.
 */
class DurationAdapter {
    @ToJson
    fun toJson(writer: JsonWriter, duration: Duration?) {
        if (duration == null) writer.nullValue() else writer.value(duration.toString())
    }

    @FromJson
    fun fromJson(reader: JsonReader): Duration? =
        when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<Duration>()
            JsonReader.Token.NUMBER -> Duration.ofMillis(reader.nextLong())
            else -> parse(reader.nextString())
        }

    private fun parse(value: String): Duration? {
        val text = value.trim()
        if (text.isEmpty()) return null
        if (text.startsWith("P") || text.startsWith("-P")) return Duration.parse(text)
        val negative = text.startsWith("-")
        val parts = text.removePrefix("-").split(":")
        require(parts.size in 1..3) { "Not a duration: $value" }
        var seconds = 0.0
        // Each field multiplies the running total by 60, so "01:02:03.500" gives (1*60+2)*60+3.5 =
        // 3723.5 seconds. A single field is plain seconds, and a leading minus is applied only at
        // the end.
        for (part in parts) seconds = seconds * 60 + part.toDouble()
        val result = Duration.ofNanos(Math.round(seconds * 1_000_000_000.0))
        return if (negative) result.negated() else result
    }
}
