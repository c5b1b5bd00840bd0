package auth

import androidx.lifecycle.SavedStateHandle

/**
 * The registration form's saved values (kept in the SavedStateHandle so that they survive process
 * recreation): read by key, written as (value, key). The screens name it savedState, form or
 * inputs.
 */
class FormState(private val handle: SavedStateHandle) {
    operator fun get(key: String): Any? = handle.get<Any?>(key)

    fun set(value: Any?, key: String) {
        handle[key] = value
    }

    fun put(value: Any?, key: String) = set(value, key)

    fun update(value: Any?, key: String) = set(value, key)
}
