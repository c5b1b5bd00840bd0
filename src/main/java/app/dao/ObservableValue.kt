package app.dao

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A value held in Compose's snapshot state that Java callers can name: reads inside a composition
 * are tracked, and writes recompose the readers (it hands both to the snapshot state it wraps).
 */
class ObservableValue(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)

/** Makes the observable values of compiled callers. */
object StateFactory {
    /** A new observable value starting at [value]. */
    @JvmStatic
    fun observableValueOf(value: Any?): ObservableValue = ObservableValue(value)
}
