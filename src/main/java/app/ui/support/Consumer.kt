@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The key input of a text field: what a hardware key press needs to edit the field. Key presses
 * that type a character commit it through [applyCommands]; mapped keys ([keyMapping]) run their
 * command on a prepared selection of [value] and report the new value through [onValueChange].
 */
internal class Consumer(
    /** The field's state (its layout and edit buffer). */
    @JvmField val textState: FieldState,
    /** The field's selection (copy, cut and paste go through it). */
    @JvmField val selectionManager: TextFieldSelectionManager,
    /** The value the field shows. */
    @JvmField val value: TextFieldValue,
    /** Whether the text may be changed; otherwise only moves and selections run. */
    @JvmField val editable: Boolean,
    /** Whether the field holds one line: new line and tab then insert nothing. */
    @JvmField val singleLine: Boolean,
    /** What key commands keep between each other (the remembered horizontal position). */
    @JvmField val selectionState: TextPreparedSelectionState,
    /** Maps offsets between the text and the text as shown. */
    @JvmField val offsetMapping: OffsetMapping,
    /** The field's undo history, or null without one. */
    @JvmField val undoHistory: EditHistory?,
    /** Combines an accent key with the character typed after it. */
    @JvmField val deadKeyCombiner: DeadKeys,
    /** Which key press stands for which command. */
    @JvmField val keyMapping: KeyCommands,
    /** Receives each new value of the field. */
    @JvmField val onValueChange: (TextFieldValue) -> Unit,
    /** The IME action of the field (ImeAction's value). */
    @JvmField val imeAction: Int,
) {
    /**
     * Applies [commands] to the field's edit buffer, after ending any composition in progress, and
     * hands the resulting value to [onValueChange].
     */
    fun applyCommands(commands: List<EditCommand>) {
        val edits = ArrayList<EditCommand>(commands.size + 1)
        edits.add(FinishComposingTextCommand())
        edits.addAll(commands)
        onValueChange(textState.state.processor.apply(edits))
    }

    /** The accent key pressed last, waiting for the character it goes on (null for none). */
    class DeadKeys {
        @JvmField
        var pendingDeadKey: Int? = null
    }

    /** The field's state (Compose's text field state) as the key input reads it. */
    class FieldState(@JvmField val state: LegacyTextFieldState) {
        /** The layout of the field's text, or null before the first layout. */
        fun layoutResult(): TextLayoutResultProxy? = state.layoutResult
    }

    /** Which key press stands for which command (a Compose key mapping). */
    class KeyCommands(@JvmField val mapping: KeyMapping) {
        /** The command that [event] stands for, or null when it stands for none. */
        fun commandFor(event: KeyEvent): KeyCommand? = mapping.map(androidx.compose.ui.input.key.KeyEvent(event))
    }
}

/** Whether [command] changes the text (so it runs only in an editable field). */
internal fun editsTextOf(command: KeyCommand): Boolean = command.editsText
