package z1

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import t3.SlotTable

/**
 * A clickable node's interaction bookkeeping: the presses under way, by pointer id, in [D], the
 * hover or focus it reported last in [F], both emitted into [q]. Turning the node off ends them
 * (ProfileSetupDispatcherFunction kind 23 launches the ending emissions, see [f_2]).
 */
class h_2(@JvmField var q: MutableInteractionSource?) : Modifier.Node() {

    /** Presses under way by pointer id. */
    @JvmField val D = InteractionMap()

    /** The hover or focus interaction that was started and not yet ended. */
    @JvmField var F: Interaction? = null

    /** Whether the node takes input. */
    var enabled: Boolean = true
        private set

    /** The node's coroutine scope, tied to its attachment. */
    fun I0(): CoroutineScope = coroutineScope

    /** Turned on again: takes input from now on. */
    fun e1() {
        enabled = true
    }

    /** Turned off, after the interactions under way were ended. */
    fun f1() {
        enabled = false
    }
}

/** Interactions keyed by pointer id, in slots ([SlotTable]); [a] with no argument empties it. */
class InteractionMap : SlotTable(keysAreValues = false) {
    fun put(pointerId: Long, interaction: Interaction) = putSlot(pointerId, interaction)
    fun remove(pointerId: Long): Boolean = removeSlot(pointerId)
    operator fun get(pointerId: Long): Interaction? = valueOf(pointerId) as Interaction?
    fun a() = clearSlots()
}
