package nu.veldezo.shared.data.model

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/** Reads and writes a gender by its key ("male", "female", "other", "unknown"); other keys read as null. */
class GenderJsonAdapter {
    @ToJson
    fun toJson(gender: Gender?): String? = gender?.key

    @FromJson
    fun fromJson(value: String?): Gender? = Gender.fromKey(value?.trim())
}
