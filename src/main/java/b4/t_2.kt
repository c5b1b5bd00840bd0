package b4

/** Compose's brush (a color or gradient that fills a shape). */
typealias t_2 = androidx.compose.ui.graphics.Brush
