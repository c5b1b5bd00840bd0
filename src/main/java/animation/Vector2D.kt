package animation

/** Compose's two-float animation vector (v1, v2). */
typealias Vector2D = androidx.compose.animation.core.AnimationVector2D
