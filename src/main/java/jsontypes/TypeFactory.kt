package jsontypes

import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Moshi's type builders ([Types]). */
object TypeFactory {
    /** The type [rawType] with [typeArguments], for example List<Int>. */
    @JvmStatic
    fun parameterized(rawType: Type, vararg typeArguments: Type): ParameterizedType =
        Types.newParameterizedType(rawType, *typeArguments)
}
