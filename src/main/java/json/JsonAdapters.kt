package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The JSON adapters the app's Moshi is built with. */
object JsonAdapters {
    /** Reads and writes Kotlin classes by their constructor parameters and properties (moshi-kotlin). */
    @JvmField
    val factory: JsonAdapter.Factory = KotlinJsonAdapterFactory()
}
