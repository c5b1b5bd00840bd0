package animation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue

/**
 * The animated [alpha] and [translationY] (pixels) of a layer that fades and slides in; they are
 * states, so a layer block that reads them is redrawn when they change.
 */
class LayerOffsets(alpha: Float = 0f, translationY: Float = 0f) {
    var alpha: Float by mutableFloatStateOf(alpha)
    var translationY: Float by mutableFloatStateOf(translationY)
}
