package k5

/** Compose's text alignment, made from its number (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
typealias j_2 = androidx.compose.ui.text.style.TextAlign
