package x1

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext

/** Compose animation-core's converters and specs as the code reaches them by short names. */
object d_2 {

    /** The converter of floats to one-dimensional animation vectors (Float.VectorConverter). */
    @JvmField
    val j: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter

    /**
     * A tween of [duration] milliseconds; [defaults] marks the arguments that keep tween's
     * defaults (2 the delay, 4 the easing).
     */
    @JvmStatic
    fun s(duration: Int, defaults: Int, easing: androidx.compose.animation.core.Easing?): TweenSpec<Float> =
        if (defaults and 4 != 0 || easing == null) tween(duration) else tween(duration, easing = easing)

    /**
     * The animation duration scale that [context] carries (its MotionDurationScale), 1 when it
     * carries none.
     */
    @JvmStatic
    fun n(context: CoroutineContext): Float = context.durationScale
}
