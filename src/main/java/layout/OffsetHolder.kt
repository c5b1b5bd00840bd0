package layout

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

/**
 * The vertical offset in pixels of a layer that slides in from below; [offset] animates it. A
 * layer drawn with it sits `offset.current()` minus its own height from its top.
 */
class OffsetHolder(initialOffset: Float = 0f) {
    @JvmField
    val offset = AnimatedOffset(initialOffset)
}

/** An animated offset in pixels. */
class AnimatedOffset(initial: Float) {
    private val animatable: Animatable<Float, AnimationVector1D> = Animatable(initial)

    /** The offset now. */
    fun current(): Float = animatable.value

    /** Animates the offset to [target]. */
    suspend fun animateTo(target: Float, spec: AnimationSpec<Float>) {
        animatable.animateTo(target, spec)
    }

    /** Moves the offset to [target] at once. */
    suspend fun snapTo(target: Float) {
        animatable.snapTo(target)
    }
}
