package jsonfactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Request maps (`Map<String, Any?>` bodies, as the API services send for partial updates) are
 * written with their null values, so that a field set to null is cleared at the server rather
 * than left out. Every other type is left to the next factory.
 */
class JsonRequestInterceptor : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty()) return null
        val raw = Types.getRawType(type)
        if (!Map::class.java.isAssignableFrom(raw)) return null
        return moshi.nextAdapter<Any?>(this, type, annotations).serializeNulls()
    }
}
