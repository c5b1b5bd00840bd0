package classref

import kotlin.reflect.KClass

/** A reference to a Kotlin class, as serial descriptors capture it. */
typealias ClassReference = KClass<*>
