package androidx.compose.ui.text.input

/** Compose's session with the input method of a focused text field. */
typealias d0_2 = TextInputSession
