package x1

/** An animation of a transition that is set up only once it is first read (Transition.DeferredAnimation). */
typealias x0_2 = androidx.compose.animation.core.Transition<*>.DeferredAnimation<*, *>
