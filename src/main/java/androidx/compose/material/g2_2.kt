package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Compiled-form content (composer and changed flags) chosen by [kind]. Kind 1: the weather score
 * slider's thumb, a 24 dp circle filled with [color] (packed) and ringed in white.
 */
class g2_2(private val color: Long, private val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val body: @Composable () -> Unit = {
                    Box(
                        Modifier.size(24.dp).clip(CircleShape)
                            .background(Color(color.toULong()))
                            .border(2.dp, Color.White, CircleShape)
                    )
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalArgumentException("no content of kind $kind")
        }
    }
}
