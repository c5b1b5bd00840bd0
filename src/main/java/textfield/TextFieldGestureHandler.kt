@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package textfield

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * What a text field's set-selection action works on: whether the field is [enabled], its current
 * [textValue], the [offsetMapping] between its shown and original text, its [selectionManager]
 * and its [textState] (whose value-change callback receives the new value).
 */
class TextFieldGestureHandler(
    @JvmField val enabled: Boolean,
    @JvmField val textValue: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val selectionManager: TextFieldSelectionManager,
    @JvmField val textState: LegacyTextFieldState
)
