package reflectimpl

import app.compare.SwitchProvider
import java.lang.reflect.Type
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.javaType

/**
 * A Kotlin type with its Java form: [computeJavaType] gives it when known, otherwise it is read
 * from [type].
 */
class TypeHandle(@JvmField val type: KType, private val computeJavaType: (() -> Type)?) {
    val javaType: Type by lazy { computeJavaType?.invoke() ?: type.javaType }

    override fun equals(other: Any?): Boolean = other is TypeHandle && other.type == type

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String = type.toString()
}

/** A type parameter ([descriptor]) whose [upperBounds] are read once. */
class TypeParameterHandle(@JvmField val descriptor: KTypeParameter) {
    @Suppress("UNCHECKED_CAST")
    val upperBounds: List<TypeHandle> by lazy { SwitchProvider(23, this).compute() as List<TypeHandle> }
}
