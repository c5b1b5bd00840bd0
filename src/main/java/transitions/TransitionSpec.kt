package transitions

import android.animation.TimeInterpolator
import android.view.View
import androidx.transition.Transition

/**
 * The settings of one view transition: its target views, duration, start delay and
 * interpolator. [create] makes the framework transition they apply to.
 */
abstract class TransitionSpec {
    /** Duration in milliseconds; negative leaves the transition's own default. */
    var duration: Long = -1L

    /** Delay before the transition starts, in milliseconds. */
    var startDelay: Long = 0L

    var interpolator: TimeInterpolator? = null

    private val targets = ArrayList<View>()

    /** Limits the transition to [view] (with no target it applies to every view). */
    fun addTarget(view: View): TransitionSpec {
        targets.add(view)
        return this
    }

    /** The framework transition of this kind, before the settings are applied. */
    protected abstract fun create(): Transition

    /** The framework transition with every setting applied. */
    open fun build(): Transition {
        val transition = create()
        if (duration >= 0L) transition.setDuration(duration)
        transition.setStartDelay(startDelay)
        interpolator?.let { transition.setInterpolator(it) }
        for (target in targets) transition.addTarget(target)
        return transition
    }
}
