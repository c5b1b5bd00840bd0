/*
 * Responds to new layout coordinates for a text field's inner area. It stores them on the state
 * and its layout proxy. When enabled, it also refreshes selection and cursor handle visibility,
 * updates the focused rectangle, and sends fresh layout geometry to the input session. The
 * manager, value and offset mapping are fixed in the constructor, so each instance works from the
 * value it was built with.
 */
package app.ui.support

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.n1_2
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.ui.input.pointer.h0_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.text.input.d0_2
import androidx.compose.ui.text.input.p_2
import androidx.compose.ui.text.input.w_2
import androidx.compose.ui.text.r0_2
import callbacks.OneArgFunction
import platform.WindowInfo
import platform.WindowInfoImpl

class SelectionUpdateCallback(
    val state: TextFieldState,
    val enabled: Boolean,
    val windowInfo: WindowInfo,
    val manager: n1_2,
    val value: w_2,
    val offsetMapping: p_2,
) : OneArgFunction {

    override fun invoke(o: Any?): Any? {
        val cursorHandle = state.showCursorHandle
        val coordinates = o as u_2
        // These coordinates are also written to the proxy's innerCoordinates, which is read again
        // below to build the session bounds.
        state.layoutCoordinates = coordinates
        val proxy = state.layoutResult()
        if (proxy != null) {
            proxy.innerCoordinates = coordinates
        }
        if (enabled) {
            val handleState = state.currentHandleState()
            // In the Selection state, r() runs only when both the field and its window have focus;
            // otherwise o() runs. Start and end handle visibility come from o0_2.p with true and
            // false, and the cursor handle from r0_2.c on value.b.
            if (handleState == HandleState.Selection) {
                if ((state.focusState.getValue() as Boolean) && ((windowInfo as WindowInfoImpl).windowFocused.getValue() as Boolean)) {
                    manager.r()
                } else {
                    manager.o()
                }
                state.showSelectionHandleStart.setValue(o0_2.p(manager, true))
                state.showSelectionHandleEnd.setValue(o0_2.p(manager, false))
                cursorHandle.setValue(r0_2.c(value.b))
            } else if (state.currentHandleState() == HandleState.Cursor) {
                cursorHandle.setValue(o0_2.p(manager, true))
            }
            TextFieldHelpers.updateFocusedRect(state, value, offsetMapping)
            val currentProxy = state.layoutResult()
            if (currentProxy != null) {
                val session = state.inputSession
                // Geometry is sent only when a session exists, the field is focused, the inner
                // coordinates pass k() and decoration coordinates are known.
                if (session != null && state.isFocused()) {
                    val inner = currentProxy.innerCoordinates
                    if (inner != null && inner.k()) {
                        val decoration = currentProxy.decorationCoordinates
                        if (decoration != null) {
                            val layoutResult = currentProxy.value
                            val transform = h0_2(18, inner)
                            val innerBounds = o0_2.s(inner)
                            val decorationBounds = inner.m(decoration, false)
                            // Only the session that is still active gets the new layout.
                            if ((session.a.b.get() as d0_2?) == session) {
                                session.b.e(value, offsetMapping, layoutResult, transform, innerBounds, decorationBounds)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
