package effects

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clipping and fractional sizing of modifiers, as compiled-form bodies call them. */
object ModifierEffects {
    /** [modifier] then its content clipped to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** [modifier] then filling [fraction] of the space it is given, in both directions (fillMaxSize). */
    @JvmStatic
    fun withFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)
}
