package app.mapping

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/** The serializer found for a class. */
typealias Match = KSerializer<*>

/** The polymorphic serializer of [element], used when the class has no serializer of its own. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun FallbackMatch(element: KClass<*>): KSerializer<*> = PolymorphicSerializer(element as KClass<Any>)
