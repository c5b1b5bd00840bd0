package interpolation

import android.view.animation.Interpolator

/**
 * Time interpolators by kind: 1 is linear (confetti move at a steady rate), any other kind
 * accelerates and decelerates like the framework's default.
 */
class DefaultInterpolator(@JvmField val kind: Int) : Interpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        1 -> input
        else -> (Math.cos((input + 1) * Math.PI) / 2.0).toFloat() + 0.5f
    }
}
