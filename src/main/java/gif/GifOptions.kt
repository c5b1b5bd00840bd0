package gif

import coil3.Extras
import coil3.gif.AnimatedTransformation
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.repeatCount

/** Coil's request extras that a GIF decode reads. */
object GifOptions {
    /** How often the GIF repeats: -1 for ever, 0 once; -2 (the default) keeps the GIF's own. */
    @JvmField
    val REPEAT_COUNT: Extras.Key<Int> = Extras.Key.repeatCount

    /** Run when the animation starts. */
    @JvmField
    val ON_START: Extras.Key<(() -> Unit)?> = Extras.Key.animationStartCallback

    /** Run when the animation ends. */
    @JvmField
    val ON_END: Extras.Key<(() -> Unit)?> = Extras.Key.animationEndCallback

    /** A transformation drawn over each frame. */
    @JvmField
    val TRANSFORMATION: Extras.Key<AnimatedTransformation?> = Extras.Key.animatedTransformation
}
