package app.core.input

/** A control that a click flips between checked and unchecked. */
typealias ButtonCallback = android.widget.Checkable
