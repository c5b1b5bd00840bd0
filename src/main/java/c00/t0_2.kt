/*
 * Holds the video player screen's arguments and changed flags so that the screen can run again on
 * its own; invoke passes the stored values back to i30.videoPlayerScreen.
 */
package c00

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.media3.exoplayer.ExoPlayer

/** Recomposes a video player screen alone with the same arguments ([kind] 3: videoPlayerScreen). */
class t0_2(
    private val player: ExoPlayer?,
    private val durationMs: Long,
    private val releasePlayer: xv.a_2,
    private val onCloseClick: xv.a_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // Only kind 3 is handled; any other kind throws IllegalArgumentException.
        when (kind) {
            // Sets the low bit of the saved changed flags before updateChangedFlags; the int
            // passed to invoke is ignored.
            3 -> i30.videoPlayerScreen(player, durationMs, releasePlayer, onCloseClick, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("No restart of kind $kind")
        }
    }
}
