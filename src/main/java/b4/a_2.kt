package b4

import android.graphics.Bitmap
import androidx.annotation.RequiresApi

/** Bitmap configs that exist only from API 26. */
object a_2 {

    /** [Bitmap.Config.RGBA_F16]: 8 bytes per pixel. */
    @JvmStatic
    @RequiresApi(26)
    fun b(): Bitmap.Config = Bitmap.Config.RGBA_F16

    /** [Bitmap.Config.HARDWARE]: pixels kept in graphics memory only. */
    @JvmStatic
    @RequiresApi(26)
    fun c(): Bitmap.Config = Bitmap.Config.HARDWARE
}
