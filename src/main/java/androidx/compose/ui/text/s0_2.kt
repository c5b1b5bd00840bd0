package androidx.compose.ui.text

/**
 * Compose's text style. Callers read its span style as `a` and build copies with the static
 * `s0_2.a(style, ...)` (extensions in each caller's package, see TextStyleCopies).
 */
typealias s0_2 = TextStyle
