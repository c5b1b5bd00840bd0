package app.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/*
 * Moshi's members under the names that the network layer's compiled code calls them by.
 */

/** Moshi.adapter: the JSON adapter of [type]. */
fun <T> Moshi.a(type: Class<T>): JsonAdapter<T> = adapter(type)

/** JsonAdapter.fromJson: the value that [json] holds. */
fun <T> JsonAdapter<T>.b(json: String): T? = fromJson(json)

/** JsonAdapter.nullSafe: the adapter that also reads and writes null. */
fun <T> JsonAdapter<T>.e(): JsonAdapter<T> = nullSafe()

/** JsonAdapter.toJson: [value] as JSON text. */
fun <T> JsonAdapter<T>.f(value: T?): String = toJson(value)
