package imaging

/** What an image shows while it loads or in place of it: a Compose painter. */
typealias ImageSource = androidx.compose.ui.graphics.painter.Painter
