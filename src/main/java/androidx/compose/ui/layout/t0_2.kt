package androidx.compose.ui.layout

/** How a layout measures its children and places them (Compose's MeasurePolicy). */
typealias t0_2 = MeasurePolicy
