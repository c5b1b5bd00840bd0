package descriptors

import kotlin.reflect.jvm.internal.impl.name.g_2

/** The parameter names of the built-in annotations that Java annotations are mapped to. */
object ArgumentNames {
    /** kotlin.annotation.Retention's parameter. */
    @JvmField
    val retentionValueName: g_2 = g_2.e("value")

    /** kotlin.annotation.Target's parameter. */
    @JvmField
    val mappedValueName: g_2 = g_2.e("allowedTargets")
}
