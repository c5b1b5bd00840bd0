package z1

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that ends [interaction] of [node] by emitting its closing interaction into
 * the node's source: [mode] 0 a press (cancelled), 1 a hover (exit) or focus (unfocus).
 * The emission does not wait, so the body completes at once.
 */
class f_2(
    private val node: h_2,
    private val interaction: Interaction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val source = node.q ?: return Unit
        val end: Interaction? = when {
            mode == 0 && interaction is PressInteraction.Press -> PressInteraction.Cancel(interaction)
            interaction is HoverInteraction.Enter -> HoverInteraction.Exit(interaction)
            interaction is FocusInteraction.Focus -> FocusInteraction.Unfocus(interaction)
            else -> null
        }
        if (end != null) source.tryEmit(end)
        return Unit
    }
}
