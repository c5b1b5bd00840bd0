package p2

/**
 * The scope in which a text context menu is built: `a` is the builder itself, to which `a(...)`
 * adds an item or separator (members in E0CaseMembers.kt of the selection package).
 */
typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
