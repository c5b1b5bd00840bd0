package request

import android.graphics.Bitmap
import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig

/** Coil's image request extras that decoders read from their options. */
object ImageRequests {
    /** Whether an opaque image may be decoded as RGB_565. */
    @JvmField
    val ALLOW_RGB565: Extras.Key<Boolean> = Extras.Key.allowRgb565

    /** The bitmap config to decode into. */
    @JvmField
    val BITMAP_CONFIG: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig

    /** The bitmap config that [options] ask for. */
    @JvmStatic
    fun bitmapConfig(options: Options): Bitmap.Config = options.bitmapConfig
}
