package imagerequest

import android.widget.ImageView
import app.image.request.ImageRequestTargets

/** Sets where a request's image is shown. */
object ImageTargets {
    /** Shows the image of [request] in [view]. */
    @JvmStatic
    fun setTarget(request: ImageRequestBuilder, view: ImageView): ImageRequestBuilder = ImageRequestTargets.into(request, view)
}
