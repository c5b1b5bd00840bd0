package ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Display and image helpers. */
object DisplayUtils {

    /** The color of theme attribute [attr] in [context] (0 when the theme lacks it). */
    @JvmStatic
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int): Int = getColorFromAttr(context, attr)

    /** Whether [config] keeps the pixels in graphics memory only (Bitmap.Config.HARDWARE). */
    @JvmStatic
    fun isHardwareConfig(config: Bitmap.Config?): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
