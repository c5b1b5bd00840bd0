package layout

/** The same size modifiers as layouts.SizeModifiers. */
typealias SizeModifiers = layouts.SizeModifiers
