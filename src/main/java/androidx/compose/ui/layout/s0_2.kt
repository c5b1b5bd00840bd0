package androidx.compose.ui.layout

/** A child that a layout measures; callers measure it with `C(constraints)`. */
typealias s0_2 = Measurable
