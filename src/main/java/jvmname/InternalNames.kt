package jvmname

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/** JVM class names (internal form, with slashes) of Kotlin's fully qualified names. */
object InternalNames {
    /** The JVM name of the top-level class [fqName]. */
    @JvmStatic
    fun fromFqName(fqName: FqName): JvmClassName = JvmClassName.byFqNameWithoutInnerClasses(fqName)
}
