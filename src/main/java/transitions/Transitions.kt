package transitions

import android.view.ViewGroup
import androidx.transition.TransitionManager

/** Starts view transitions. */
object Transitions {
    /**
     * Records the current layout of [sceneRoot] so that the changes made before the next frame
     * animate with [transition].
     */
    @JvmStatic
    fun beginDelayed(sceneRoot: ViewGroup, transition: TransitionSpec) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition.build())
    }
}
