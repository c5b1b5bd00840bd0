/*
 * Shows a media3 player's video in a SurfaceView hosted in Compose. render builds the composable
 * content and calls it at once with the given composer, so it has to be called during composition.
 * The view is remembered per context. A disposable effect attaches the view to the player, and
 * detaches it when the player or view changes or the content leaves composition.
 */
package app.player

import android.view.SurfaceView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player

/** The surface on which a player draws its video, in compiled composable form. */
object VideoSurface {

    /** Shows [player]'s video in a surface view laid out with [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(player: Player, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val view = remember(context) { SurfaceView(context) }
            AndroidView(factory = { view }, modifier = modifier)
            DisposableEffect(player, view) {
                // The view is attached only when the player offers the video surface command, and
                // the dispose step checks the same command before clearing it.
                if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) player.setVideoSurfaceView(view)
                onDispose {
                    if (player.isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) player.clearVideoSurfaceView(view)
                }
            }
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
