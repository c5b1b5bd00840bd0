package x1

/** One animation of a transition (its value follows the transition's target state). */
typealias z0_2 = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>
