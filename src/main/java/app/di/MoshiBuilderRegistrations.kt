package app.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/*
 * Registrations on Moshi's builder under the names that the component's JSON binding
 * (ProviderSwitch, binding 0) calls.
 */

/** Adds an object whose @ToJson / @FromJson methods convert a type. */
fun Moshi.Builder.addTypeAdapter(adapter: Any): Moshi.Builder = add(adapter)

/** Adds [adapter] for exactly the type [type]. */
fun <T> Moshi.Builder.addAdapter(type: Class<T>, adapter: JsonAdapter<T>): Moshi.Builder = add(type, adapter)
