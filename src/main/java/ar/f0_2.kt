package ar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi's builder under the short names the code calls: [a] adds an adapter factory, [b] the
 * adapter of one type, [c] an object whose annotated methods convert values. [i0_2] builds it.
 */
class f0_2 {

    @JvmField
    val builder: Moshi.Builder = Moshi.Builder()

    fun a(factory: JsonAdapter.Factory): f0_2 {
        builder.add(factory)
        return this
    }

    fun <T> b(type: Type, adapter: JsonAdapter<T>): f0_2 {
        builder.add(type, adapter)
        return this
    }

    fun c(adapterObject: Any): f0_2 {
        builder.add(adapterObject)
        return this
    }
}
