package animation

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import functions.Supplier2

/** Runs [onStart] when an animated drawable starts and [onEnd] when it ends. */
class AnimationCallbacks(
    @JvmField val onStart: Supplier2?,
    @JvmField val onEnd: Supplier2?
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable) {
        onStart?.invoke()
    }

    override fun onAnimationEnd(drawable: Drawable) {
        onEnd?.invoke()
    }
}
