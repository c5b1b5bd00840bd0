package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's JSON mapper: Moshi. */
typealias JsonMapper = Moshi

/**
 * Builds a mapper from [builder], after adding any further [adapters] to it. Kotlin classes that
 * no registered adapter handles are read and written through Kotlin reflection, after every
 * other adapter (so the builder's own adapters always win).
 */
fun JsonMapper(builder: Moshi.Builder, vararg adapters: Any): Moshi {
    for (adapter in adapters) builder.add(adapter)
    builder.addLast(KotlinJsonAdapterFactory())
    return builder.build()
}

/** Builds a mapper from the Moshi builder that [builder] holds (see the overload above). */
fun JsonMapper(builder: JsonMapperBuilder, vararg adapters: Any): Moshi = JsonMapper(builder.builder, *adapters)
