package b4

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmapConfig

/** Conversions between Android bitmap configs and Compose image configs. */
object h_2 {

    /** The number of the Compose image config of the Android bitmap config [config]. */
    @JvmStatic
    fun e(config: Bitmap.Config): Int = when (config) {
        Bitmap.Config.ALPHA_8 -> ImageBitmapConfig.Alpha8.value
        Bitmap.Config.RGB_565 -> ImageBitmapConfig.Rgb565.value
        Bitmap.Config.RGBA_F16 -> ImageBitmapConfig.F16.value
        Bitmap.Config.HARDWARE -> ImageBitmapConfig.Gpu.value
        else -> ImageBitmapConfig.Argb8888.value
    }

}
