package q2

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator

/** Text context menu components: [b] is the separator between groups of items. */
object f_2 {
    @JvmField
    val b: TextContextMenuComponent = TextContextMenuSeparator
}
