package jsoncore

import com.squareup.moshi.Moshi

/** The JSON mapper binding of the application component (id 0): Moshi. */
typealias DependencyType = json.JsonMapper

/** Builds the mapper from [builder]. */
fun DependencyType(builder: Moshi.Builder, vararg adapters: Any): Moshi = json.JsonMapper(builder, *adapters)
