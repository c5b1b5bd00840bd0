package confetti

import android.view.animation.Interpolator

/** The one interpolator that all confetti managers share once it has been created. */
object SharedInterpolator {
    @JvmStatic
    var instance: Interpolator? = null
}
