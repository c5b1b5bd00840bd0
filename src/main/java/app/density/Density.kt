package app.density

/** Compose's density (pixels per dp and the font scale). */
typealias Density = androidx.compose.ui.unit.Density
