package alignment

/** Compose's vertical alignment: places a height within a space. */
typealias VerticalAligner = androidx.compose.ui.Alignment.Vertical
