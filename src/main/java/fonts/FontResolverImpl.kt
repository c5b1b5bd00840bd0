package fonts

/** The font family resolver that the platform provides; its resolve() with int style and synthesis is an extension in each caller's package. */
typealias FontResolverImpl = androidx.compose.ui.text.font.FontFamily.Resolver
