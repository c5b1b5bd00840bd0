package app.image.request

import android.content.Context
import android.widget.ImageView
import coil.request.ImageRequest

/** Collects what to load and where to show it, then builds a coil image request. */
class ImageRequestBuilder(context: Context) {
    private val builder = ImageRequest.Builder(context)

    /** What to load: a URL, a file, a resource id ... */
    var data: Any? = null
        set(value) {
            field = value
            builder.data(value)
        }

    /** Shows the result in [view]. */
    fun target(view: ImageView): ImageRequestBuilder {
        builder.target(view)
        return this
    }

    fun build(): ImageRequest = builder.build()
}
