package datasource

import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import plugin.BackendPlugin

/**
 * Table access to the data backend through its Postgrest plugin. Rows go in and come out as JSON
 * text, so that the callers read them with the app's own JSON adapters.
 */
class SupabaseSource(val supabasePlugin: BackendPlugin) {

    /**
     * The rows of [table] whose columns equal the values of [filters] (all of them), ordered by
     * [orderBy] when given and at most [limit] of them, as a JSON array.
     */
    suspend fun select(
        table: String,
        filters: Map<String, Any> = emptyMap(),
        orderBy: String? = null,
        ascending: Boolean = true,
        limit: Long? = null,
    ): String {
        val result = supabasePlugin.from(table).select(Columns.ALL) {
            filter {
                for ((column, value) in filters) eq(column, value)
            }
            if (orderBy != null) order(orderBy, if (ascending) Order.ASCENDING else Order.DESCENDING)
            if (limit != null) limit(limit)
        }
        return result.data
    }

    /** The first row of [table] whose [column] equals [value], as a JSON object, or null. */
    suspend fun selectSingle(table: String, column: String, value: Any): String? {
        val rows = supabasePlugin.from(table).select(Columns.ALL) {
            filter { eq(column, value) }
            limit(1)
        }.data
        val array = kotlinx.serialization.json.Json.parseToJsonElement(rows) as? JsonArray ?: return null
        return array.firstOrNull()?.toString()
    }

    /** Inserts [rows] into [table], or updates the rows with the same primary key. */
    suspend fun upsert(table: String, rows: List<Map<String, Any?>>) {
        supabasePlugin.from(table).upsert(JsonArray(rows.map { toJson(it) }))
    }

    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is Iterable<*> -> JsonArray(value.map { toJson(it) })
        is Array<*> -> JsonArray(value.map { toJson(it) })
        else -> JsonPrimitive(value.toString())
    }
}
