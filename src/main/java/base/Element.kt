package base

/** A class whose serializer is looked up (kotlinx.serialization). */
typealias Element = kotlin.reflect.KClass<*>
