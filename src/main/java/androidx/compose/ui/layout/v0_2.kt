package androidx.compose.ui.layout

/** The scope of a layout's measure block; callers report the result with `x0(...)`. */
typealias v0_2 = MeasureScope
