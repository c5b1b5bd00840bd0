package checks

import kotlin.reflect.KClass

object ElementChecks {
    /**
     * Whether a class without a serializer of its own can still be serialized polymorphically:
     * true for interfaces, whose actual classes are registered in the serializers module.
     */
    fun isSupported(element: KClass<*>): Boolean = element.java.isInterface
}
