package hz

import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

/** The polymorphic serializer of the base class [baseClass] (kotlinx.serialization). */
@Suppress("UNCHECKED_CAST")
fun c_2(baseClass: KClass<*>): PolymorphicSerializer<Any> = PolymorphicSerializer(baseClass as KClass<Any>)
