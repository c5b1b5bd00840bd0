package u2

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect

/**
 * An ancestor that can scroll so that part of a descendant node shows: [b] scrolls until the
 * rectangle that [rect] gives (in the node's coordinates; null for the whole node) is visible.
 */
fun interface e_2 {
    suspend fun b(node: Modifier.Node, rect: () -> Rect?)
}
