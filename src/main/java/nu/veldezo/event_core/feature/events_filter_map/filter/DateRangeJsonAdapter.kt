/*
 * Reads and writes DateRange as a JSON object with start, end and isPreset keys, delegating each
 * value to an adapter obtained from Moshi. fromJson records in a bit mask which optional keys
 * appeared: when both did, it calls the normal constructor, and otherwise it calls the
 * defaults-filling constructor, found by reflection and cached. start is required on read, unknown
 * keys are skipped, and toJson writes all three keys every time.
 */
package nu.veldezo.event_core.feature.events_filter_map.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.ZonedDateTime

class DateRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateRange>() {

    /**
     * Option indexes 0, 1 and 2 map to the when branches in fromJson; an unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end", "isPreset")
    private val startAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "start")
    private val endAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "end")
    private val isPresetAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPreset")

    @Volatile
    private var constructorRef: Constructor<DateRange>? = null

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(DateRange)") }

    override fun fromJson(reader: JsonReader): DateRange {
        var isPreset = false
        reader.beginObject()
        var start: ZonedDateTime? = null
        var end: ZonedDateTime? = null
        // All bits set means every default still applies. Reading end clears bit 1 (value 2) and
        // reading isPreset clears bit 2 (value 4), so with both present -1 becomes -7. With only
        // isPreset it is -5, and the still-set bit makes the constructor default end to null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for start or isPreset throws; end is stored as read.
                0 -> start = startAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("start", "start", reader)
                1 -> {
                    end = endAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isPreset = isPresetAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPreset", "isPreset", reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == -7) {
            return DateRange(
                start = start ?: throw Util.missingProperty("start", "start", reader),
                end = end,
                isPreset = isPreset
            )
        }
        // Some properties were absent, so the synthetic defaults constructor fills them in
        val localConstructor: Constructor<DateRange> = this.constructorRef
            ?: DateRange::class.java.getDeclaredConstructor(
                ZonedDateTime::class.java,
                ZonedDateTime::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            start ?: throw Util.missingProperty("start", "start", reader),
            end,
            isPreset,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: DateRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        startAdapter.toJson(writer, value_.start)
        writer.name("end")
        endAdapter.toJson(writer, value_.end)
        writer.name("isPreset")
        isPresetAdapter.toJson(writer, value_.isPreset)
        writer.endObject()
    }

}
