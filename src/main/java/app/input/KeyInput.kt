package app.input

import android.view.KeyEvent

/** A hardware key event as the text field's key handling receives it. */
data class KeyInput(val nativeEvent: KeyEvent)
