package auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/* Moshi's members under the names that the account code calls them by. */

/** Moshi's adapter(type). */
fun <T> Moshi.a(type: Class<T>): JsonAdapter<T> = adapter(type)

/** JsonAdapter's nullSafe(). */
fun <T> JsonAdapter<T>.e(): JsonAdapter<T?> = nullSafe()

/** JsonAdapter's toJson(value). */
fun <T> JsonAdapter<T>.f(value: T): String = toJson(value)
