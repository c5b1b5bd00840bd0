package c00

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer

/**
 * The controls shown over the video while they are visible (the content of their animated
 * visibility: scope, composer and changed flags in): a close button at the top end, the row of
 * play controls in the middle and the progress bar at the bottom, laid over the video's area
 * ([modifier]).
 */
class r_2(
    private val onCloseClick: xv.a_2,
    private val player: ExoPlayer?,
    private val modifier: Modifier,
    private val durationMs: Long,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as AnimatedVisibilityScope
        val composer = p2 as Composer
        val content: @Composable () -> Unit = {
            Box(modifier) {
                IconButton(onClick = { onCloseClick.e() }, modifier = Modifier.align(Alignment.TopEnd)) {
                    i30.composableLambda.invoke(currentComposer, 0)
                }
                if (player != null) {
                    i30.playerControlsRow(player, Modifier.align(Alignment.Center), currentComposer, 0)
                }
                i30.playbackProgress(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
                    player,
                    durationMs,
                    currentComposer,
                    0,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
        return Unit
    }
}
