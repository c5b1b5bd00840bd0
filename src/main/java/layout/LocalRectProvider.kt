package layout

import androidx.compose.ui.geometry.Rect

/**
 * The part of a layout to bring into view, in the layout's own coordinates; null means the whole
 * layout.
 */
typealias LocalRectProvider = () -> Rect?
