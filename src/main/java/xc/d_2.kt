package xc

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target

/**
 * Builds an image request (Coil's [ImageRequest.Builder]): [c] is the data to load, set through
 * [i_2] are the target view and the placeholder, and [a] builds the request.
 */
class d_2(context: Context) {

    private val builder = ImageRequest.Builder(context)

    /** What to load: a URL, a file, a URI ... */
    @JvmField
    var c: Any? = null

    internal fun target(view: ImageView) {
        builder.target(view)
    }

    internal fun placeholder(drawable: Drawable?) {
        builder.placeholder(drawable)
    }

    /** The request for [c] with the settings given so far. */
    fun a(): g_2 = g_2(builder.data(c).build())
}
