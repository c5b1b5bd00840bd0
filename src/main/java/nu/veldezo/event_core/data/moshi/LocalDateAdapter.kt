package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate

/** Reads and writes dates as ISO strings ("2024-05-31"); the date part of a date-time is read too. */
class LocalDateAdapter {
    @ToJson
    fun toJson(date: LocalDate?): String? = date?.toString()

    @FromJson
    fun fromJson(value: String?): LocalDate? {
        val text = value?.trim().orEmpty()
        if (text.isEmpty()) return null
        return LocalDate.parse(if (text.length > 10) text.substring(0, 10) else text)
    }
}
