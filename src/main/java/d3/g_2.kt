package d3

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The frame loop of a running [transition]: on every frame, for as long as the coroutine is
 * active, the transition advances to the frame's time, scaled by the motion duration scale of the
 * coroutine's context (1 when it has none). [completion] is the compiled form's continuation and
 * is not used.
 */
@Suppress("UNUSED_PARAMETER")
fun g_2(transition: Transition<*>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
    while (isActive) {
        withFrameNanos { frameTimeNanos -> transition.onFrame(frameTimeNanos, durationScale) }
    }
}
