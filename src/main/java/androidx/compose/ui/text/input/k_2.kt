package androidx.compose.ui.text.input

/** The keyboard's IME action (Done, Search, Go ...); callers read its int value as `a`. */
typealias k_2 = ImeAction
