/*
 * Describes a navigation argument type for arrays of one Serializable element class, stored and
 * read as a single serializable Bundle entry. The array class is resolved once at construction and
 * drives the type's name, the runtime check in put, and equality.
 */
package app.navigation

import android.os.Bundle

import java.io.Serializable

class SerializableArrayType(type: Class<*>) : NavType<Array<Serializable>?>(true) {
    @JvmField
    val arrayClass: Class<*>

    init {
        // Element types that are not Serializable are rejected before the array class is resolved.
        if (!Serializable::class.java.isAssignableFrom(type)) {
            throw IllegalArgumentException("$type does not implement Serializable.")
        }
        arrayClass = try {
            // Builds the JVM array class name; for example, java.lang.String gives
            // "[Ljava.lang.String;".
            Class.forName("[L" + type.name + ";")
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
    }

    override fun get(key: String, bundle: Bundle): Array<Serializable>? {
        return bundle.get(key) as Array<Serializable>?
    }

    override val name: String
        get() = arrayClass.name

    override fun parseValue(value: String): Array<Serializable>? {
        throw UnsupportedOperationException("Arrays don't support default values.")
    }

    override fun put(bundle: Bundle, key: String, value: Array<Serializable>?) {
        // The cast throws ClassCastException when a non-null value is not an array of the element
        // class; null passes through.
        arrayClass.cast(value)
        bundle.putSerializable(key, value as Serializable?)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An instance equals only another SerializableArrayType with the same array class, which
        // keeps equality consistent with hashCode.
        if (other != null && SerializableArrayType::class.java == other.javaClass) {
            return arrayClass == (other as SerializableArrayType).arrayClass
        }
        return false
    }

    override fun hashCode(): Int {
        return arrayClass.hashCode()
    }
}
