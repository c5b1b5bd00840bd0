package layout

/** Size modifiers with dp values (see [Sizes]). */
typealias Sizing = Sizes
