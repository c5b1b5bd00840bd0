package resolve

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier

/**
 * The top-level members that one package part declares: its public static functions and
 * properties' fields, looked up by name.
 */
class Scope(@JvmField val owner: Class<*>) {
    /** The part's top-level functions. */
    val functions: List<Method> by lazy {
        owner.declaredMethods.filter { Modifier.isStatic(it.modifiers) && !it.isSynthetic }
    }

    /** The part's top-level property fields. */
    val fields: List<Field> by lazy {
        owner.declaredFields.filter { Modifier.isStatic(it.modifiers) && !it.isSynthetic }
    }

    /** The functions named [name]. */
    fun functionsNamed(name: String): List<Method> = functions.filter { it.name == name }

    /** The field named [name], if the part has one. */
    fun fieldNamed(name: String): Field? = fields.firstOrNull { it.name == name }

    override fun toString(): String = "Scope(${owner.name})"
}
