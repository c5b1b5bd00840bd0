package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha as drawAlpha
import androidx.compose.ui.draw.clip as drawClip
import androidx.compose.ui.graphics.Shape

/** Drawing modifiers: clipping and opacity. */
object DrawModifiers {
    /** [modifier] then its content clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.drawClip(shape)

    /** [modifier] then its content drawn at [alpha] opacity (0 transparent, 1 opaque). */
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.drawAlpha(alpha)
}
