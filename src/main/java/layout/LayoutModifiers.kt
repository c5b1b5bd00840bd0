package layout

/** The same layout modifiers as layouts.LayoutModifiers. */
typealias LayoutModifiers = layouts.LayoutModifiers
