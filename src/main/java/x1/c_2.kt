package x1

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

/** Compose's animation state (a value that animations run on, with its velocity). */
typealias c_2<T, V> = AnimationState<T, V>

/**
 * The animation state of a float starting at [initialValue] with [converter]; [velocity] is the
 * starting velocity (null: at rest). [defaults] marks the arguments left at their defaults.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(
    initialValue: Float,
    converter: TwoWayConverter<Float, AnimationVector1D>,
    velocity: AnimationVector1D?,
    defaults: Int,
): AnimationState<Float, AnimationVector1D> = AnimationState(converter, initialValue, velocity)
