package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** Dp animations called with an explicit composer. */
object DpAnimations {
    /** The animated dp value that follows [target] (dp as a float) with [spec]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateDp(target: Float, spec: AnimationSpec<Dp>, composer: Composer, changed: Int): State<Dp> {
        val animated: @Composable () -> State<Dp> = { animateDpAsState(Dp(target), spec, label = "DpAnimation") }
        return (animated as Function2<Composer, Int, State<Dp>>).invoke(composer, 0)
    }
}
