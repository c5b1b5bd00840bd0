package androidx.compose.ui.layout

/** The measure scope of a layout that composes its children while measuring (Compose's SubcomposeMeasureScope). */
typealias s1_2 = SubcomposeMeasureScope
