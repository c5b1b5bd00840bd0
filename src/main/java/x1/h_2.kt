package x1

/**
 * Compose's animation scope (what a running animation gives its frame callback): its current
 * value, velocity and target.
 */
typealias h_2 = androidx.compose.animation.core.AnimationScope<*, *>
