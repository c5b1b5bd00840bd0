/*
 * Routes animator start, end and cancel events to one of four behaviours chosen by an integer kind
 * fixed at construction, so one listener class serves several callers. The kind decides how the
 * untyped target and extra values are cast, so each kind must be paired with matching argument
 * types, or the casts throw ClassCastException.
 */
package app.tracking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.collection.ArrayMap
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.transition.Transition
import com.google.zxing.datamatrix.decoder.a_2

class AnimatorCallbackAdapter(
    private val kind: Int,
    private val target: Any?,
    private val extra: Any?,
) : AnimatorListenerAdapter() {

    /**
     * Kind 3 keeps the transition's running-animator map as target and the transition as extra. On
     * start the animator is added to the transition's current list, and on end it is removed from
     * both.
     */
    constructor(transition: Transition, runningAnimators: ArrayMap<Animator, *>) : this(3, runningAnimators, transition)

    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            1 -> (target as ViewPropertyAnimatorListener).onAnimationStart(extra as View)
            3 -> (extra as Transition).mCurrentAnimators.add(animation)
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // Kind 0 clears d on the target and then runs the optional extra callback; a null
            // extra just skips the call.
            0 -> {
                (target as a_2).d = null
                (extra as Function0<*>?)?.invoke()
            }
            1 -> {
                (target as ViewPropertyAnimatorListener).onAnimationEnd(extra as View)
            }
            2 -> {
                val t = target as WindowInsetsAnimationCompat
                // The fraction is forced to 1 before dispatching, so end listeners see the insets
                // animation as complete.
                t.setFraction(1f)
                WindowInsetsAnimationCompat.Impl21.dispatchOnEnd(extra as View, t)
            }
            else -> {
                // Any kind other than 0, 1 and 2 reaches this branch, so it is only valid with the
                // kind-3 constructor's arguments.
                @Suppress("UNCHECKED_CAST")
                (target as ArrayMap<Animator, *>).remove(animation)
                (extra as Transition).mCurrentAnimators.remove(animation)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (kind) {
            0 -> (target as a_2).d = null
            1 -> (target as ViewPropertyAnimatorListener).onAnimationCancel(extra as View)
            else -> super.onAnimationCancel(animation)
        }
    }

}
