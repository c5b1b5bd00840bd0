package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Builder of a [JsonMapper]: Moshi's builder. */
typealias JsonMapperBuilder = Moshi.Builder

/** Adds an adapter factory; factories added first are asked first. */
fun JsonMapperBuilder.addFactory(factory: JsonAdapter.Factory): JsonMapperBuilder = add(factory)

/** Adds an object whose @ToJson / @FromJson methods convert a type. */
fun JsonMapperBuilder.addAdapter(adapter: Any): JsonMapperBuilder = add(adapter)
