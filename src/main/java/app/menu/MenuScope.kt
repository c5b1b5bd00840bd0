package app.menu

/** The scope in which a text context menu is built (Compose's TextContextMenuBuilderScope). */
typealias MenuScope = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
