package animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** AnimatedVisibility in compiled form (explicit composer and changed flags). */
object VisibilityAnimator {

    /**
     * Shows [content] while [visible], animating it in with [enter] and out with [exit]. [content]
     * is compiled-form content of the AnimatedVisibilityScope (scope, composer, changed flags).
     * A null [modifier], [enter], [exit] or [label] falls back to Compose's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val inner = content as Function3<AnimatedVisibilityScope, Composer, Int, Any?>
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = enter ?: fadeIn(),
                exit = exit ?: fadeOut(),
                label = label ?: "AnimatedVisibility",
            ) { inner(this, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
