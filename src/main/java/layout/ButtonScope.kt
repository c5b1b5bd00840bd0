package layout

/** The scope of a button's content: its children are laid out in a row (Compose's RowScope). */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
