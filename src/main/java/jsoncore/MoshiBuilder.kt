package jsoncore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Moshi's builder, as the component's JSON binding names it. */
typealias MoshiBuilder = Moshi.Builder

/** Adds an object whose @ToJson / @FromJson methods convert a type. */
fun MoshiBuilder.addTypeAdapter(adapter: Any): MoshiBuilder = add(adapter)

/** Adds [adapter] for exactly the type [type]. */
fun <T> MoshiBuilder.addAdapter(type: Class<T>, adapter: JsonAdapter<T>): MoshiBuilder = add(type, adapter)
