package animspec

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/** Animation specs that compiled-form callers build with default masks. */
object AnimationSpecs {
    /**
     * A tween of [durationMillis]; bits of [defaults]: 1 the duration (300 ms), 2 the start delay
     * (none), 4 [easing] (FastOutSlowIn) fall back to Compose's defaults.
     */
    @JvmStatic
    fun <T> spec(durationMillis: Int, defaults: Int, easing: Any?): FiniteAnimationSpec<T> =
        tween(
            durationMillis = if ((defaults and 1) != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
            delayMillis = 0,
            easing = if ((defaults and 4) != 0 || easing !is androidx.compose.animation.core.Easing) FastOutSlowInEasing else easing,
        )
}
