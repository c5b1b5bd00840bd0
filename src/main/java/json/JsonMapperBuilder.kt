package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Builder of a [JsonMapper] (Moshi's builder, which [builder] holds): adapter factories and
 * adapter objects are added in order; [JsonMapper] builds the mapper from it.
 */
class JsonMapperBuilder {
    @JvmField
    val builder: Moshi.Builder = Moshi.Builder()

    /** Adds an adapter factory; factories added first are asked first. */
    fun addFactory(factory: JsonAdapter.Factory): JsonMapperBuilder {
        builder.add(factory)
        return this
    }

    /** Adds an object whose @ToJson / @FromJson methods convert a type. */
    fun addAdapter(adapter: Any): JsonMapperBuilder {
        builder.add(adapter)
        return this
    }
}
