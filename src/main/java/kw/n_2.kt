package kw

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Names of annotation classes that only mark how a function type is written: [p] for an
 * extension function type, [q] for the context parameters of a function type.
 */
object n_2 {
    @JvmField
    val p: FqName = FqName("kotlin.ExtensionFunctionType")

    @JvmField
    val q: FqName = FqName("kotlin.ContextFunctionTypeParams")
}
