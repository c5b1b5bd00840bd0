@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.support.Consumer
import app.ui.support.EditHistory

// Members that the key command lambda of e0_2 (case 26) reads on the key input of a text field,
// its selection manager and its undo history, under the short names of their compiled form.

/** The field's state. */
internal val Consumer.a: LegacyTextFieldState get() = textState.state

/** Applies [commands] to the field (see [Consumer.applyCommands]). */
internal fun Consumer.a(commands: List<EditCommand>) = applyCommands(commands)

/** The field's selection manager. */
internal val Consumer.b: TextFieldSelectionManager get() = selectionManager

/** Whether the field holds a single line. */
internal val Consumer.e: Boolean get() = singleLine

/** The field's undo history, or null. */
internal val Consumer.h: EditHistory? get() = undoHistory

/** Receives each new value of the field. */
internal val Consumer.k: (TextFieldValue) -> Unit get() = onValueChange

/** The field's IME action. */
internal val Consumer.l: Int get() = imeAction

/** Copies the selected text to the clipboard; [cancelSelection] collapses the selection after. */
internal fun TextFieldSelectionManager.d(cancelSelection: Boolean) = copy(cancelSelection)

/** Pastes the clipboard's text over the selection. */
internal fun TextFieldSelectionManager.p() = paste()

/** Cuts the selected text to the clipboard. */
internal fun TextFieldSelectionManager.f() = cut()

/** The newest entry of the undo stack (null when empty). */
internal var EditHistory.a: l0.h_2?
    get() = newestNode
    set(value) { newestNode = value }

/** The newest entry of the redo stack (null when empty). */
internal var EditHistory.b: l0.h_2?
    get() = cachedNode
    set(value) { cachedNode = value }

/** The number of characters held on the undo stack. */
internal var EditHistory.c: Int
    get() = charCount
    set(value) { charCount = value }

/** Records [value] as the newest entry of the history. */
internal fun EditHistory.a(value: TextFieldValue) = newTextInput(value)

/**
 * [value] with the text [text] and the selection [selection] (packed: start in the high 32 bits,
 * end in the low); its composition is kept (TextFieldValue.copy; [defaults] marks the defaulted
 * arguments, here the composition).
 */
internal fun TextFieldValue.Companion.a(
    value: TextFieldValue,
    text: androidx.compose.ui.text.AnnotatedString,
    selection: Long,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): TextFieldValue = value.copy(
    annotatedString = text,
    selection = androidx.compose.ui.text.TextRange((selection shr 32).toInt(), selection.toInt()),
)
