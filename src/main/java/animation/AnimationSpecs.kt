package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween as coreTween

/** Animation specs in compiled form. */
object AnimationSpecs {
    /**
     * A tween of [durationMillis] with [easing]; bit 1 of [defaults] leaves the start delay at 0,
     * otherwise [delayMillis] is used.
     */
    @JvmStatic
    fun <T> tween(durationMillis: Int, defaults: Int, easing: Easing, delayMillis: Int = 0): TweenSpec<T> =
        coreTween(durationMillis, if ((defaults and 2) != 0) 0 else delayMillis, easing)
}
