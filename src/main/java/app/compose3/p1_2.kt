package app.compose3

import androidx.compose.ui.platform.ViewCompositionStrategy

/** When a ComposeView disposes of its composition, as compiled code names the strategies. */
object p1_2 {
    /**
     * Disposes when the lifecycle of the view's tree owner (a fragment's view) is destroyed
     * (DisposeOnViewTreeLifecycleDestroyed), so content survives the view being detached.
     */
    @JvmField
    val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
