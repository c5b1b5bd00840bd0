package e5

/** Compose's font style, made from its number (0 normal, 1 italic). */
typealias o_2 = androidx.compose.ui.text.font.FontStyle
