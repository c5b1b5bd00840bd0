/*
 * Keeps the shortcuts as one JSON array string under a single preferences key. Each read parses
 * the whole array into Shortcut objects. Each change reads them all, builds a new list and
 * rewrites the whole array through save, so the stored order is the list's order.
 */
package shortcuts

import android.content.Context
import android.content.SharedPreferences
import nu.veldezo.event_core.data.model.Shortcut
import org.json.JSONArray
import org.json.JSONObject

/**
 * The shortcuts the user keeps, stored in the app's "shortcuts" preferences as JSON, in the
 * order they were added.
 */
class ShortcutStore(private val preferences: SharedPreferences) {

    constructor(context: Context) : this(context.getSharedPreferences(FILE, Context.MODE_PRIVATE))

    fun all(): List<Shortcut> {
        val json = preferences.getString(KEY, null) ?: return emptyList()
        // A string that is not a JSON array reads as no shortcuts, and entries that are not
        // objects are skipped.
        val array = runCatching { JSONArray(json) }.getOrNull() ?: return emptyList()
        return (0 until array.length()).mapNotNull { index -> array.optJSONObject(index)?.let(::fromJson) }
    }

    fun get(id: Long): Shortcut? = all().firstOrNull { it.id == id }

    /** Adds [shortcut], or replaces the stored one with its id. */
    fun put(shortcut: Shortcut) {
        // Replacing moves the shortcut to the end: stored ids [1, 2, 3] and a put of id 2 give [1,
        // 3, 2].
        val list = all().filterNot { it.id == shortcut.id } + shortcut
        save(list)
    }

    /** Removes the shortcut with [id]; returns whether there was one. */
    fun remove(id: Long): Boolean {
        val list = all()
        val kept = list.filterNot { it.id == id }
        // An unchanged size means no id matched, so nothing is written.
        if (kept.size == list.size) return false
        save(kept)
        return true
    }

    private fun save(list: List<Shortcut>) {
        val array = JSONArray()
        list.forEach { array.put(toJson(it)) }
        // apply updates the in-memory preferences at once, so the next all() sees the new list.
        preferences.edit().putString(KEY, array.toString()).apply()
    }

    /**
     * Absent optional fields are stored as JSONObject.NULL, which optStringOrNull reads back as
     * null rather than as text.
     */
    private fun toJson(shortcut: Shortcut): JSONObject = JSONObject()
        .put("id", shortcut.id)
        .put("name", shortcut.name)
        .put("subtitle", shortcut.subtitle)
        .put("description", shortcut.description ?: JSONObject.NULL)
        .put("button_text", shortcut.buttonText ?: JSONObject.NULL)
        .put("button_url", shortcut.buttonUrl ?: JSONObject.NULL)

    private fun fromJson(json: JSONObject): Shortcut = Shortcut(
        id = json.getLong("id"),
        name = json.optString("name"),
        subtitle = json.optString("subtitle"),
        description = json.optStringOrNull("description"),
        buttonText = json.optStringOrNull("button_text"),
        buttonUrl = json.optStringOrNull("button_url"),
    )

    private fun JSONObject.optStringOrNull(name: String): String? = if (isNull(name)) null else optString(name)

    private companion object {
        const val FILE = "shortcuts"
        const val KEY = "shortcuts"
    }
}
