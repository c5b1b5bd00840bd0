package app.input

import android.view.KeyEvent

/** The kind of a key event as Compose numbers it: 0 unknown, 1 key up, 2 key down. */
object KeyEventTypes {

    const val UNKNOWN = 0
    const val KEY_UP = 1
    const val KEY_DOWN = 2

    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> KEY_DOWN
        KeyEvent.ACTION_UP -> KEY_UP
        else -> UNKNOWN
    }
}
