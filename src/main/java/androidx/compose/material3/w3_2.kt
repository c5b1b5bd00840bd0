@file:OptIn(ExperimentalMaterial3Api::class)

package androidx.compose.material3

/**
 * A Material 3 tooltip's state as the compiled-form callers pass it around: shown or hidden,
 * and disposed together with its box.
 */
class w3_2(@JvmField val state: TooltipState) {
    /** Whether the tooltip shows. */
    val isVisible: Boolean get() = state.isVisible

    /** Shows the tooltip; returns once it is dismissed or times out. */
    suspend fun show() = state.show()

    /** Hides the tooltip. */
    fun dismiss() = state.dismiss()

    /** Ends the tooltip's pending show when its box leaves the composition. */
    fun onDispose() = state.onDispose()
}
