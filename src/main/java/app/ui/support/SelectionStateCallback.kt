/*
 * Callbacks that write into a shared TextFieldState, chosen by kind. They handle touch mode,
 * decoration coordinates, value changes and keyboard actions. The value-change path resets handle
 * and preview state, passes the new value to onValueChange, and then invalidates the owner of the
 * recompose scope.
 */
package app.ui.support

import androidx.compose.foundation.text.HandleState
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.text.input.k_2
import androidx.compose.ui.text.input.w_2
import androidx.compose.ui.text.r0_2
import callbacks.OneArgFunction

// Callbacks on a text field's state; [kind] selects the body.
class SelectionStateCallback(val state: TextFieldState, val kind: Int) : OneArgFunction {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = o as Boolean
                state.touchModeState.setValue(value)
                return Unit
            }
            1 -> {
                val coordinates = o as u_2
                // Ignored until a layout result exists.
                val proxy = state.layoutResult()
                if (proxy != null) {
                    proxy.decorationCoordinates = coordinates
                }
                return Unit
            }
            2 -> {
                val justAutofilled = state.justAutofilled
                val textFieldValue = o as w_2
                val untransformed = state.untransformedText
                // Runs when the incoming a.b differs from the stored untransformed b, or when no
                // untransformed text is stored. It hides the handle and then deals with autofill:
                // the first change after autofill only clears justAutofilled, and later changes
                // turn the highlight off.
                if (textFieldValue.a.b != untransformed?.b) {
                    val handleState = HandleState.None
                    state.handleState.setValue(handleState)
                    if (justAutofilled.getValue() as Boolean) {
                        justAutofilled.setValue(false)
                    } else {
                        state.autofillHighlight.setValue(false)
                    }
                }
                // Both preview ranges are reset on every value change, even when the text is
                // unchanged.
                val emptyRange = r0_2.b
                state.setSelectionPreviewRange(emptyRange)
                state.setDeletionPreviewRange(emptyRange)
                state.onValueChange.invoke(textFieldValue)
                val scope = state.recomposeScope
                val owner = scope.owner
                if (owner != null) {
                    owner.invalidate(scope, null)
                }
                return Unit
            }
            3 -> {
                // Kind 3 discards the runner's result and returns Unit, while the default kind
                // returns that result.
                state.keyboardActionRunner.runAction((o as k_2).a)
                return Unit
            }
            else -> return state.keyboardActionRunner.runAction((o as k_2).a)
        }
    }
}
