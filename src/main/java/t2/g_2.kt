package t2

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import kotlinx.coroutines.CoroutineScope

/**
 * A node that asks its scrolling ancestor (the [u2.f_2.a] modifier local) to bring a position of
 * it into view (ProfileSetupDispatcherFunction kind 12 handles the request).
 */
open class g_2 : Modifier.Node(), ModifierLocalModifierNode {
    /** The node's coroutine scope, tied to its attachment. */
    fun I0(): CoroutineScope = coroutineScope
}
