package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the app's animations use. */
object Easings {
    /** Material's standard curve: fast out, slow in. */
    @JvmField
    val STANDARD: Easing = FastOutSlowInEasing

    /** The same standard curve under its lower-case name. */
    @JvmField
    val standard: Easing = STANDARD
}
