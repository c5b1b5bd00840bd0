package animation

/** Compose's one-float animation vector. */
typealias Vector1D = androidx.compose.animation.core.AnimationVector1D
