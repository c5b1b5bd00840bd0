/*
 * Reads and writes EventCategoryCollection as a JSON object with category, count and items.
 * fromJson matches each key by its position in options, rejects explicit nulls, skips unknown
 * keys, and uses a bit mask to track whether items appeared. If items appeared, the primary
 * constructor is called; if not, a cached reflective constructor receives the mask so the data
 * class applies its empty-list default. category and count have no default, so their absence
 * throws missingProperty on either path.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class EventCategoryCollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventCategoryCollection>() {

    /**
     * selectName returns each name's index here, so the when branches 0, 1 and 2 depend on this
     * order; -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "count", "items")

    private val categoryAdapter: JsonAdapter<EventCategory> =
        moshi.adapter(
            EventCategory::class.java, emptySet(), "category"
        )

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val itemsAdapter: JsonAdapter<List<Event>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Event::class.java
            ),
            emptySet(), "items"
        )

    @Volatile
    private var constructorRef: Constructor<EventCategoryCollection>? = null

    override fun fromJson(reader: JsonReader): EventCategoryCollection {
        reader.beginObject()
        var category: EventCategory? = null
        var count: Int? = null
        var items: List<Event>? = null
        // All bits start set, which means use the default; only bit 2, for items, is ever cleared.
        // For example, with items present, -1 and 0xfffffffb gives 0xfffffffb.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    category =
                        (
                            categoryAdapter.fromJson(reader)
                                ?: throw unexpectedNull("category", "category", reader)
                            )
                }

                1 -> count =
                    countAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)

                2 -> {
                    items = itemsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("items", "items", reader)
                    // Clear bit 2: "items" was read, so its default value is not used
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown keys and their values are dropped, so extra server fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when items was read, so every argument is known and the cast cannot meet
        // null.
        return if (mask == 0xfffffffb.toInt()) {
            EventCategoryCollection(
                category = category ?: throw missingProperty("category", "category", reader),
                count = count ?: throw missingProperty("count", "count", reader),
                items = items as List<Event>
            )
        } else {
            // Uses the Kotlin defaults constructor, whose extra Int mask and marker parameters
            // follow the three fields; a missing items arrives as null, and bit 2 of mask tells
            // the constructor to use emptyList().
            val localConstructor = constructorRef ?: EventCategoryCollection::class.java.getDeclaredConstructor(EventCategory::class.java, Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
                category ?: throw missingProperty("category", "category", reader),
                count ?: throw missingProperty("count", "count", reader),
                items,
                mask,
                null
            )
        }
    }

    /**
     * Always writes all three keys in the order they are read, including an empty items list.
     */
    override fun toJson(writer: JsonWriter, value_: EventCategoryCollection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("EventCategoryCollection").append(')')
    }
}
