package androidx.compose.ui.input.pointer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * The state of a pointer-driven offset: [c] is the animated offset in pixels, which the pointer
 * moves while it drags and which animates back to 0 when it lets go.
 */
class y_2(@JvmField val c: Animatable<Float, AnimationVector1D> = Animatable(0f))
