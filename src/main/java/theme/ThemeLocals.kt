package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The composition locals of the app's theme. */
object ThemeLocals {
    /**
     * The colors of themed composables; without a provider, images load over a light grey
     * placeholder.
     */
    @JvmField
    val colors: ProvidableCompositionLocal<ThemeColors> = staticCompositionLocalOf { ThemeColors(Color(0xFFE0E0E0).value.toLong()) }
}
