package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

/** Reads and writes UUIDs as their string form. */
class UuidAdapter {
    @ToJson
    fun toJson(uuid: UUID?): String? = uuid?.toString()

    @FromJson
    fun fromJson(value: String?): UUID? = value?.trim()?.takeIf { it.isNotEmpty() }?.let(UUID::fromString)
}
