@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * A function object whose body is chosen by [kind]:
 * - 0: the center of a text field's selection magnifier; [first] is the selection manager and
 *   [second] the state of the magnifier's size in pixels.
 * - 1 (the two-argument form): a context-menu click that runs the suspend task [second] in the
 *   coroutine scope [first] without waiting for a dispatch.
 * - 6: the click of an element that [first] (a j4.a_2, the element's interaction source) belongs
 *   to: runs the click action [second] and returns what it gives.
 * - 4: the long-press action of a tooltip's anchor: shows the tooltip [second] (a w3_2) in the
 *   coroutine scope [first]; the action is always handled (true).
 */
class s1_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

    constructor(scope: Any?, task: Any?) : this(1, scope, task)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val manager = first as TextFieldSelectionManager
            val size = second as MutableState<*>
            calculateSelectionMagnifierCenterAndroid(manager, size.value as IntSize)
        }
        1 -> {
            val scope = first as CoroutineScope
            val task = second as suspend CoroutineScope.() -> Unit
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = task)
            Unit
        }
        4 -> {
            val scope = first as CoroutineScope
            val tooltip = second as androidx.compose.material3.w3_2
            scope.launch { tooltip.show() }
            true
        }
        6 -> (second as () -> Any?).invoke()
        else -> throw IllegalArgumentException("s1_2 has no body for kind $kind")
    }
}
