package alignment

/** Compose's two-dimensional alignment: places a size within a space, by layout direction. */
typealias Aligner = androidx.compose.ui.Alignment
