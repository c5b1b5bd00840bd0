package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.State

// Members that e0_2's frame callbacks (cases 4 and 10: a fling of a top app bar) read on a running
// animation and on the app bar's state, and the completion hook of case 5 (a bottom sheet that
// settles), under the short names of their compiled form.

/** The current value of the animation, as a state read on each access. */
internal val AnimationScope<*, *>.e: State<Any?>
    get() {
        val scope = this
        return object : State<Any?> {
            override val value: Any? get() = scope.value
        }
    }

/** The converter between the animated value and its vector form. */
internal val AnimationScope<*, *>.a: TwoWayConverter<*, *> get() = typeConverter

/** The current velocity of the animation in vector form. */
internal val AnimationScope<*, *>.f: AnimationVector get() = velocityVector

/** Ends the animation. */
internal fun AnimationScope<*, *>.a() = cancelAnimation()

/** Turns a vector back into a value. */
@Suppress("UNCHECKED_CAST")
internal val TwoWayConverter<*, *>.b: (Any?) -> Any?
    get() = convertFromVector as (Any?) -> Any?

/** The app bar's current height offset, as a state read on each access. */
internal val TopAppBarState.c: FloatState
    get() {
        val state = this
        return object : FloatState {
            override val floatValue: Float get() = state.heightOffset
        }
    }

/** The value of the float state. */
internal fun FloatState.h(): Float = floatValue

/** Sets the app bar's height offset (the app bar keeps it within its limit). */
internal fun TopAppBarState.b(offset: Float) {
    heightOffset = offset
}

/** Calls [handler] once the job completes (Job.invokeOnCompletion). */
internal fun ty.q1_2.t(handler: (Throwable?) -> Unit) = invokeOnCompletion(handler)
