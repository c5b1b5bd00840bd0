package sheet

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Drives a sheet that is settling towards [targetState]: [settle] posts [step] on the next
 * animation frame of [view], once at a time ([posted] is true while a step is pending).
 */
class SettleRunnable(
    @JvmField val behavior: Any,
    @JvmField val view: View?,
    private val stepFactory: (SettleRunnable) -> Runnable,
) {
    @JvmField
    var posted = false

    @JvmField
    var targetState = 0

    private val step: Runnable by lazy { stepFactory(this) }

    fun settle(state: Int) {
        targetState = state
        val target = view ?: return
        if (!posted) {
            ViewCompat.postOnAnimation(target, step)
            posted = true
        }
    }
}
