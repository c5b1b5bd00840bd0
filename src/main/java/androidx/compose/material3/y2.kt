@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * A modal bottom sheet's state as the compiled-form callers read it: [a] whether the partly
 * expanded state is skipped, [d] its dragging state, whose `e` gives the sheet's current value.
 */
class y2(@JvmField val state: SheetState) {
    val a: Boolean get() = state.skipPartiallyExpanded

    @JvmField
    val d: Dragging = Dragging(state)

    /** The sheet's dragging state: [e] its current value (Hidden, PartiallyExpanded or Expanded). */
    class Dragging(state: SheetState) {
        @JvmField
        val e: State<SheetValue> = derivedStateOf { state.currentValue }
    }
}
