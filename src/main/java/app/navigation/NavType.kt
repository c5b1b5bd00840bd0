package app.navigation

import android.os.Bundle

/**
 * A type of navigation argument: how a value of it is put into and read from an argument bundle
 * (keys first), and parsed from the text of a default value. [isNullableAllowed] tells whether
 * null is a valid value. [asAndroidNavType] hands it to AndroidX navigation.
 */
abstract class NavType<T>(val isNullableAllowed: Boolean) {

    abstract fun put(bundle: Bundle, key: String, value: T)

    abstract fun get(key: String, bundle: Bundle): T

    abstract fun parseValue(value: String): T

    open val name: String
        get() = "nav_type"

    override fun toString(): String = name

    /** The same type as AndroidX navigation's argument type, delegating every call here. */
    fun asAndroidNavType(): androidx.navigation.NavType<T> {
        val type = this
        return object : androidx.navigation.NavType<T>(isNullableAllowed) {
            override fun put(bundle: Bundle, key: String, value: T) = type.put(bundle, key, value)

            override fun get(bundle: Bundle, key: String): T = type.get(key, bundle)

            override fun parseValue(value: String): T = type.parseValue(value)

            override val name: String
                get() = type.name
        }
    }
}
