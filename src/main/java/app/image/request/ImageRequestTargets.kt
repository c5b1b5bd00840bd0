package app.image.request

import android.widget.ImageView

/** Sets where a request's image is shown. */
object ImageRequestTargets {
    /** Shows the image of [request] in [view]. */
    @JvmStatic
    fun into(request: ImageRequestBuilder, view: ImageView): ImageRequestBuilder = request.target(view)
}
