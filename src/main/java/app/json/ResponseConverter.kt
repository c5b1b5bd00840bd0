/*
 * Converts raw response bodies into models and encodes or decodes single values with the given
 * Moshi instance. In a, the body text is parsed with org.json, reshaped for the model that kind
 * selects, serialized back to a string and handed to a Moshi adapter. Kind 0 targets
 * EventsOverview, 1 a list of Shortcut, 2 a single Shortcut and any other kind Timeline. b and c
 * are inverses: each sends ZonedDateTime through that class's own adapter and every other type
 * through o0_2.a for the given type.
 */
package app.json

import ar.i0_2
import ar.o0_2
import app.tracking.location.l_2
import cr.f_2
import ew.x_2
import g70.l0_2
import ns.h_2
import nu.veldezo.event_core.data.model.EventsOverview
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.Timeline
import org.json.JSONArray
import org.json.JSONObject
import java.time.ZonedDateTime

/**
 * Reshapes API responses into the JSON their models expect, and encodes and
 * decodes values with Moshi. [kind] selects which response is converted.
 */
class ResponseConverter(private val moshi: i0_2, private val kind: Int) : l_2<l0_2, Any>, h_2 {

    override fun a(body: l0_2): Any? {
        when (kind) {
            // Events overview: tag each section with its category
            0 -> {
                val json = JSONObject(body.o())

                // isNull is true for a missing key as well as for JSON null, so absent sections
                // are skipped; for example, with today and finished present and upcoming null,
                // only those two get a category.
                if (!json.isNull("today"))
                    json.getJSONObject("today").put("category", "today")

                if (!json.isNull("upcoming"))
                    json.getJSONObject("upcoming").put("category", "upcoming")

                if (!json.isNull("finished"))
                    json.getJSONObject("finished").put("category", "finished")

                return moshi.a(EventsOverview::class.java).e().b(json.toString())
            }

            // Shortcut list: lift "fields" into each shortcut
            1 -> {
                // Each element must be an object with a fields object; otherwise getJSONObject
                // throws JSONException.
                val json = JSONArray(body.o())

                val finalJson = JSONArray()
                for (index in 0 until json.length()) {
                    val shortcutJson = json.getJSONObject(index)
                    val fieldsJson = shortcutJson.getJSONObject("fields")
                    // names() returns null for an empty fields object, which is then simply
                    // removed.
                    val names = fieldsJson.names()
                    if (names != null) {
                        for (nameIndex in 0 until names.length()) {
                            val name = names.getString(nameIndex)
                            // Field values overwrite top-level keys of the same name:
                            // {"id":1,"fields":{"title":"A"}} becomes {"id":1,"title":"A"}.
                            shortcutJson.put(name, fieldsJson.get(name))
                        }
                    }
                    shortcutJson.remove("fields")
                    finalJson.put(shortcutJson)
                }

                // The flattened array is decoded as a List of Shortcut.
                return moshi.c(o0_2.g(List::class.java, Shortcut::class.java), f_2.a, null)
                    .e().b(finalJson.toString())
            }

            // Single shortcut: lift "fields" into the shortcut
            2 -> {
                val json = JSONObject(body.o())

                val fieldsJson = json.getJSONObject("fields")
                val names = fieldsJson.names()
                if (names != null) {
                    for (index in 0 until names.length()) {
                        val name = names.getString(index)
                        json.put(name, fieldsJson.get(name))
                    }
                }
                json.remove("fields")

                return moshi.a(Shortcut::class.java).e().b(json.toString())
            }

            // Timeline: keep pagination, header, shortcuts and updates
            else -> {
                val json = JSONObject(body.o())
                val names = json.names()
                // A body with fewer than two top-level keys yields null instead of a Timeline.
                if (names == null || names.length() <= 1) return null

                val timelineJson = JSONObject()
                // Pagination is copied only when the first name returned is meta and its value is
                // an object; otherwise the timeline JSON has no pagination key.
                if (names.getString(0) == "meta") {
                    val meta = json.get("meta")
                    if (meta is JSONObject)
                        timelineJson.put("pagination", meta.getJSONObject("pagination"))
                }

                // Every other top-level key is dropped, and each of these three arrays must be
                // present or getJSONArray throws.
                timelineJson.put("header", json.getJSONArray("header"))
                timelineJson.put("shortcuts", json.getJSONArray("shortcuts"))
                timelineJson.put("updates", json.getJSONArray("updates"))

                return moshi.a(Timeline::class.java).e().b(timelineJson.toString())
            }
        }
    }

    override fun <T : Any> b(type: x_2, value: String): T {
        if (type.h() == ZonedDateTime::class)
            return moshi.a(ZonedDateTime::class.java).b(value) as T

        // A null decode result becomes an IllegalStateException naming the input, so callers never
        // receive null.
        return (o0_2.a(moshi, type)
            .b(value)
            ?: throw IllegalStateException("Failed to decode $value")) as T
    }

    override fun <T : Any> c(type: x_2, data: T): String {
        if (type.h() == ZonedDateTime::class)
            return moshi.a(ZonedDateTime::class.java).f(data as ZonedDateTime)

        return o0_2.a(moshi, type)
            .f(data)
    }

}
