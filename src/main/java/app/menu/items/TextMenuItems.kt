package app.menu.items

import android.content.Context
import androidx.compose.foundation.text.contextmenu.addProcessedTextContextMenuItems
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.ui.text.TextRange

/** Context-menu items a text field adds besides cut, copy and paste. */
object TextMenuItems {

    /**
     * Adds the "process text" items of the apps that handle selected text (Android's
     * ACTION_PROCESS_TEXT) for the selection [range] of [text], packed as start (high 32 bits) and
     * end (low 32 bits); [editable] lets those apps replace the selection.
     */
    @JvmStatic
    fun add(scope: TextContextMenuBuilderScope, context: Context, editable: Boolean, text: CharSequence, range: Long) {
        val selection = TextRange((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())
        scope.addProcessedTextContextMenuItems(context, editable, text, selection)
    }
}
