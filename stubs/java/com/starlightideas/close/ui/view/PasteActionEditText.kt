// Stand-in for the chat SDK's code input field (the SDK is not served): an edit text that takes
// pasted text like typed text.
package com.starlightideas.close.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** A text field for one part of a code; [onPaste] is told of each paste with the pasted text. */
open class PasteActionEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    var onPaste: ((CharSequence) -> Unit)? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        val handled = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste || id == android.R.id.pasteAsPlainText) {
            onPaste?.invoke(text ?: "")
        }
        return handled
    }
}
