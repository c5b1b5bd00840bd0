package i30

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.common.Player

/**
 * The pointer input of the playback progress bar: a tap seeks [player] to the tapped point, the
 * bar's width standing for [durationMs].
 */
class h_2(private val durationMs: Long, private val player: Player?) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            val width = size.width
            if (player != null && durationMs > 0L && width > 0) {
                val fraction = (offset.x / width).coerceIn(0f, 1f)
                player.seekTo((fraction * durationMs).toLong())
            }
        }
    }
}
