/*
 * Draws the content of a player button for compiled compose code, which calls it with the composer
 * and the changed flags. Each call first asks the composer whether the body must run and skips the
 * group if not. For kind 0 it reads the play/pause state's showPlay and shows a white play arrow
 * or pause sign; other kinds throw.
 */
package i30

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Content of a player button in compiled form (composer and changed flags in); [kind] 0: the
 * play/pause button's icon, "play" while [state] (an ia.b_2) shows play and "pause" otherwise.
 */
class c_2(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // Bits 0 and 1 of changed equal to 2 mean nothing changed, and the low bit forces a run;
        // changed = 2 sets neither, so the composer may skip.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless state is an ia.b_2.
                val buttonState = state as ia.b_2
                val content: @Composable () -> Unit = {
                    val showPlay = buttonState.showPlay.value
                    Icon(
                        imageVector = if (showPlay) Icons.Filled.PlayArrow else pauseIcon,
                        contentDescription = if (showPlay) "Play" else "Pause",
                        tint = Color.White,
                    )
                }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No button content of kind $kind")
        }
        return Unit
    }

    private companion object {
        /** Two upright bars, the usual pause sign, on a 24 by 24 grid. */
        val pauseIcon: ImageVector by lazy {
            ImageVector.Builder("Pause", 24.dp, 24.dp, 24f, 24f).apply {
                path(fill = SolidColor(Color.Black)) {
                    // The first bar spans x 6 to 10 and the second x 14 to 18, both y 5 to 19:
                    // bars 4 wide with a gap of 4.
                    moveTo(6f, 19f); horizontalLineTo(10f); verticalLineTo(5f); horizontalLineTo(6f); close()
                    moveTo(14f, 5f); verticalLineTo(19f); horizontalLineTo(18f); verticalLineTo(5f); close()
                }
            }.build()
        }
    }
}
