package fonts

/** Compose's font family resolver (turns a family, weight, style and synthesis into a typeface). */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
