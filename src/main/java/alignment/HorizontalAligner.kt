package alignment

/** Compose's horizontal alignment: places a width within a space, by layout direction. */
typealias HorizontalAligner = androidx.compose.ui.Alignment.Horizontal
