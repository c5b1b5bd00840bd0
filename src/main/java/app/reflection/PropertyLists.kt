package app.reflection

import kotlin.reflect.KProperty1

/** The properties that make up a key of a row class. */
object PropertyLists {
    /** The properties of the key [key] (a key of a single property). */
    fun propertiesOf(key: KProperty1<*, *>): List<KProperty1<*, *>> = listOf(key)
}
