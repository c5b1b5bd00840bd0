package brightness

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

/**
 * Puts the window's screen brightness back to [previousBrightness] when the screen that raised it
 * (to show a code for scanning) leaves the composition.
 */
class BrightnessDisposable(
    private val activity: Activity?,
    private val previousBrightness: Float,
) : DisposableEffectResult {

    override fun dispose() {
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = previousBrightness
        window.attributes = attributes
    }
}
