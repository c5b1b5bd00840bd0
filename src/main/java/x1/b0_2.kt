package x1

/** One animation of an infinite transition. */
typealias b0_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
