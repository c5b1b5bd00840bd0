package datasource

import java.lang.reflect.Type
import jsoncore.DependencyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The process's store of loaded data, kept as JSON text under a key (such as "results:12") and
 * read back with [moshi]. Loaders put what they fetched here, so that screens keep their last
 * data when a later load fails; observers see every change of their key.
 */
class LocalDataSource(val moshi: DependencyType) {
    private val entries = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Stores [value] as JSON of [type] under [key], replacing what was there. */
    fun <T> put(key: String, type: Type, value: T) {
        val json = moshi.adapter<T>(type).toJson(value)
        putJson(key, json)
    }

    /** Stores JSON text as it came from the backend. */
    fun putJson(key: String, json: String) {
        while (true) {
            val current = entries.value
            if (entries.compareAndSet(current, current + (key to json))) return
        }
    }

    fun getJson(key: String): String? = entries.value[key]

    /** The value under [key] read as [type], or null when nothing is stored or it does not parse. */
    fun <T> get(key: String, type: Type): T? {
        val json = getJson(key) ?: return null
        return runCatching { moshi.adapter<T>(type).fromJson(json) }.getOrNull()
    }

    /** The value under [key] now and after each change. */
    fun <T> observe(key: String, type: Type): Flow<T?> {
        val adapter = moshi.adapter<T>(type)
        return entries.map { it[key] }.distinctUntilChanged().map { json ->
            json?.let { runCatching { adapter.fromJson(it) }.getOrNull() }
        }
    }

    fun contains(key: String): Boolean = key in entries.value

    /** The stored keys that start with [prefix]. */
    fun keys(prefix: String = ""): List<String> = entries.value.keys.filter { it.startsWith(prefix) }

    fun remove(key: String) {
        while (true) {
            val current = entries.value
            if (key !in current || entries.compareAndSet(current, current - key)) return
        }
    }

    fun clear() {
        entries.value = emptyMap()
    }
}
