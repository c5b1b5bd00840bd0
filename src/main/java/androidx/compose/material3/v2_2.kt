/*
 * Composable content picked by kind, run with the composer and changed flags it receives.
 */
package androidx.compose.material3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Composable content in compiled form (composer and changed flags in); [kind] 25: the video
 * player's close icon.
 */
class v2_2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // If the low two bits of changed are 2, the caller reports nothing changed, and the
        // composer may skip. Changed 2 can skip; changed 0 always runs the content.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (kind) {
            25 -> {
                // Material's Icon draws the filled close icon in white.
                val content: @Composable () -> Unit = {
                    androidx.compose.material.Icon(Icons.Filled.Close, contentDescription = "Close", tint = Color.White)
                }
                (content as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("No content of kind $kind")
        }
        return Unit
    }
}
