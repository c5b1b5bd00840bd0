package builtins

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.g_2

/** Names of the built-in Kotlin classes that the annotation mapping refers to. */
object BuiltinNames {
    /** kotlin.annotation.AnnotationRetention. */
    @JvmField
    val retentionEnum = QualifiedName(StandardNames.FqNames.annotationRetention)

    /** kotlin.annotation.AnnotationTarget. */
    @JvmField
    val targetEnum = QualifiedName(StandardNames.FqNames.annotationTarget)
}

/** A fully qualified class name: [b] gives its package, [a] the name in its unsafe form. */
class QualifiedName(@JvmField val fqName: FqName) {
    @JvmField
    val a: UnsafeName = UnsafeName(fqName.toUnsafe())

    /** The name without its last segment. */
    fun b(): FqName = fqName.parent()

    override fun toString(): String = fqName.asString()
}

/** A qualified name that may hold special segments; [g] gives its last segment. */
class UnsafeName(@JvmField val fqName: FqNameUnsafe) {
    fun g(): g_2 = g_2(fqName.shortName())

    override fun toString(): String = fqName.asString()
}
