package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads and writes date-times as ISO strings with their offset ("2024-05-31T09:30:00+02:00");
 * a date-time without an offset is read as UTC.
 */
class ZonedDateTimeAdapter {
    @ToJson
    fun toJson(dateTime: ZonedDateTime?): String? = dateTime?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @FromJson
    fun fromJson(value: String?): ZonedDateTime? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        return try {
            ZonedDateTime.parse(text, DateTimeFormatter.ISO_DATE_TIME)
        } catch (e: DateTimeParseException) {
            LocalDateTime.parse(text).atZone(ZoneOffset.UTC)
        }
    }
}
