package b2

import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that asks [parent] to bring [rect] of [node] (requested at the packed
 * [position]) into view; it ends when the parent has scrolled.
 */
@Suppress("UNUSED_PARAMETER")
fun b2_2(
    node: t2.g_2,
    position: Long,
    parent: u2.e_2,
    rect: () -> Rect?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    parent.b(node, rect)
}
