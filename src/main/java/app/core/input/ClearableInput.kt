package app.core.input

import android.widget.EditText

/**
 * The clear button at the end of a text field: [editText] is the field it clears (null before it
 * is attached), and [refreshIconState] shows the button only while the field has text.
 */
open class ClearableInput(@JvmField var editText: EditText?, private val clearButton: android.view.View) {
    fun refreshIconState() {
        val hasText = !editText?.text.isNullOrEmpty()
        clearButton.visibility = if (hasText) android.view.View.VISIBLE else android.view.View.GONE
    }
}
