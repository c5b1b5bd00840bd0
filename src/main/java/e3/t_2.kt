package e3

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** A float animated through the animation state [a] (its current value and velocity). */
class t_2(@JvmField val a: AnimationState<Float, AnimationVector1D>) {
    /** The current value. */
    val value: Float get() = a.value
}
