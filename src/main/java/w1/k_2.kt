package w1

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Compose Animation's animated visibility in compiled form. */
object k_2 {

    /**
     * Shows [content] (compiled composable content of the AnimatedVisibilityScope) while [visible],
     * animating it in with [enter] and out with [exit]; [modifier] and [label] default when null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition,
        exit: ExitTransition,
        label: String?,
        content: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedVisibility(
                visible = visible,
                modifier = modifier ?: Modifier,
                enter = enter,
                exit = exit,
                label = label ?: "AnimatedVisibility",
                content = content as @Composable AnimatedVisibilityScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
