package ar

import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Moshi's type helpers (Types) under their short names. */
object o0_2 {
    /** The type [rawType] with the type arguments [typeArguments], e.g. List of ReplayPassing. */
    @JvmStatic
    fun g(rawType: Type, vararg typeArguments: Type): Type = Types.newParameterizedType(rawType, *typeArguments)
}
