package w1

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** Compose Animation's fades in compiled form (the last argument masks the defaulted arguments). */
object w_2 {

    /** Fades in with [animationSpec] from fully transparent (bit 2 of [defaults]: the default start alpha). */
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): EnterTransition = fadeIn(animationSpec, 0f)

    /** Fades out with [animationSpec] to fully transparent (bit 2 of [defaults]: the default end alpha). */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<Float>, defaults: Int): ExitTransition = fadeOut(animationSpec, 0f)
}
