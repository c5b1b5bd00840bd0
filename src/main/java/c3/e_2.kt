/*
 * Stores the progress bar's arguments so that it can be composed again alone; each invoke calls
 * i30.playbackProgress with them.
 */
package c3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

/** Recomposes the playback progress bar alone with the same arguments. */
class e_2(
    private val modifier: Modifier,
    private val player: ExoPlayer?,
    private val durationMs: Long,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // Sets the low bit of the saved changed flags before updateChangedFlags; the incoming int
        // goes unused.
        i30.playbackProgress(modifier, player, durationMs, composer, updateChangedFlags(changed or 1))
    }
}
