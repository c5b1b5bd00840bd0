package imageloading

import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.Transition

/** Keys of the transition extras of a Coil image request. */
object TransitionKeys {
    /** The transition that a request's result appears with. */
    @JvmField
    val factory: Extras.Key<Transition.Factory> = Extras.Key.transitionFactory
}
