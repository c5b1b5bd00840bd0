package androidx.compose.ui.layout

/** How content is scaled into its bounds (Compose's ContentScale). */
typealias j_2 = ContentScale
