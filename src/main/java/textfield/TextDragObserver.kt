@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package textfield

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The mouse selection observer of a text field's selection [manager]: it moves the selection's
 * end to a pointer position.
 */
class TextDragObserver(@JvmField val manager: Any?) {
    /**
     * Extends the selection of [value] to the packed pointer [position], adjusted by
     * [adjustment]; [isStartOfSelection] starts a new selection there instead. Returns whether
     * the selection was updated.
     */
    fun updateSelection(value: TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Boolean {
        val selectionManager = manager as TextFieldSelectionManager
        if (selectionManager.value != value) return false
        val observer = selectionManager.mouseSelectionObserver
        return if (isStartOfSelection) {
            observer.onStart(Offset(position), adjustment, 1)
        } else {
            observer.onDrag(Offset(position), adjustment)
        }
    }
}
