package confetti

import android.animation.ValueAnimator

/**
 * Frame listener of a confetti animator. Kind 0 moves [manager]'s confetti to the animator's
 * current play time.
 */
class ManagerUpdateListener(@JvmField val kind: Int, @JvmField val manager: ConfettiManager) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> manager.onFrame(animation.currentPlayTime)
        }
    }
}
