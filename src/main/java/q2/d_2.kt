package q2

/** An item of a text context menu: its key, label, icon resource and click action. */
typealias d_2 = androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
