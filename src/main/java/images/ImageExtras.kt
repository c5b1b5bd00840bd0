package images

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.request.Options
import coil3.getOrDefault

/** Extra values of image requests (Coil's extras). */
object ImageExtras {

    /** The value of [key] in the request's [options], or the key's default. */
    @JvmStatic
    fun extra(options: Options, key: Extras.Key<*>): Any? = options.extras.getOrDefault(key)

    /** The drawable as an image Coil can show. */
    @JvmStatic
    fun asImage(drawable: Drawable): Image = drawable.asImage()
}
