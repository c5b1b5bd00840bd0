package lz

import kotlin.reflect.KClass

/** Class checks of kotlinx.serialization's platform helpers. */
object c1_2 {
    /** Whether [kClass] is an interface (its serializer is then polymorphic). */
    @JvmStatic
    fun g(kClass: KClass<*>): Boolean = kClass.java.isInterface
}
