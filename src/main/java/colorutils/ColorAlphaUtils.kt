package colorutils

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** Color helpers. */
object ColorAlphaUtils {

    /** [color] with its alpha replaced by [alpha] (0 to 255). */
    @JvmStatic
    @ColorInt
    fun setAlphaComponent(@ColorInt color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
