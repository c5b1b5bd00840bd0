package animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** Content transitions of compose screens, in compiled form (explicit composer, default masks). */
object Transitions {

    /**
     * Shows [content] for [targetState] and cross-fades to it again whenever the state changes.
     * [content] is compiled-form content taking the state, the composer and changed flags. Bits of
     * [defaults]: 2 [modifier], 4 [animationSpec] (a 300 ms tween), 8 [label] fall back to defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> animatedContent(
        targetState: T,
        modifier: Modifier?,
        animationSpec: FiniteAnimationSpec<Float>?,
        label: String?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val inner = content as (T, Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            Crossfade(
                targetState = targetState,
                modifier = if ((defaults and 2) != 0 || modifier == null) Modifier else modifier,
                animationSpec = if ((defaults and 4) != 0 || animationSpec == null) tween() else animationSpec,
                label = if ((defaults and 8) != 0 || label == null) "Crossfade" else label,
            ) { state -> inner(state, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * A fade-in with [animationSpec]; bits of [defaults]: 2 the initial alpha (0), which is
     * always left at its default here.
     */
    @JvmStatic
    fun enter(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.fadeIn(animationSpec = animationSpec)

    /** A fade-out with [animationSpec]; [defaults] as for [enter] (the target alpha stays 0). */
    @JvmStatic
    fun exit(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.fadeOut(animationSpec = animationSpec)
}
