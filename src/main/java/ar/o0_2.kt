package ar

import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.reflect.javaType

/** Moshi's type helpers (Types) under their short names. */
object o0_2 {
    /** The type [rawType] with the type arguments [typeArguments], e.g. List of ReplayPassing. */
    @JvmStatic
    fun g(rawType: Type, vararg typeArguments: Type): Type = Types.newParameterizedType(rawType, *typeArguments)

    /** The adapter of [moshi] for the Kotlin type [type] (the adapter of its Java type). */
    @JvmStatic
    @OptIn(ExperimentalStdlibApi::class)
    fun a(moshi: com.squareup.moshi.Moshi, type: kotlin.reflect.KType): com.squareup.moshi.JsonAdapter<Any?> =
        moshi.adapter(type.javaType)
}
