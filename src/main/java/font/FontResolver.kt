package font

/** Resolves the fonts of a font family for text layout (Compose's FontFamily.Resolver). */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
