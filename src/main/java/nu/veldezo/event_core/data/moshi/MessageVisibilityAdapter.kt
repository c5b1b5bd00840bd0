package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.MessageVisibility
import java.util.Locale

/** Reads and writes a message's visibility as "public" or "private"; anything else reads as public. */
class MessageVisibilityAdapter {
    @ToJson
    fun toJson(visibility: MessageVisibility?): String? = visibility?.name?.lowercase(Locale.ROOT)

    @FromJson
    fun fromJson(value: String?): MessageVisibility? {
        if (value == null) return null
        return MessageVisibility.entries.firstOrNull { it.name.equals(value.trim(), ignoreCase = true) }
            ?: MessageVisibility.PUBLIC
    }
}
