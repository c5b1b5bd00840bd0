package transitions

import androidx.transition.ChangeBounds
import androidx.transition.Transition

/** Animates the position and size of its targets between two layouts. */
class BoundsTransition : TransitionSpec() {
    override fun create(): Transition = ChangeBounds()
}
