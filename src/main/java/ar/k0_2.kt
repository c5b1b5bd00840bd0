package ar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date

/**
 * The app's own JSON adapters; [kind] picks one:
 * - 9: dates, written and read as RFC 3339 text (such as "2024-05-01T08:30:00.000Z").
 * [e] is the same adapter that also takes and gives null.
 */
class k0_2(@JvmField val kind: Int) : JsonAdapter<Any?>() {

    private val dates = Rfc3339DateJsonAdapter()

    override fun fromJson(reader: JsonReader): Any? = when (kind) {
        9 -> dates.fromJson(reader)
        else -> throw IllegalStateException("No JSON adapter of kind $kind")
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        when (kind) {
            9 -> dates.toJson(writer, value as Date?)
            else -> throw IllegalStateException("No JSON adapter of kind $kind")
        }
    }

    /** This adapter, passing null through in both directions. */
    fun e(): JsonAdapter<Any?> = nullSafe()

    override fun toString(): String = "JsonAdapter(kind=$kind)"
}
