package images

import android.content.Context
import android.widget.ImageView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.request.target

/** Loads images into views with Coil. */
object ImageLoading {

    /**
     * Loads [data] (a URL, file or resource) into [target], showing [placeholder] (a drawable
     * resource) until it arrives. [loader] is the image loader to use; any other value uses the
     * app's shared loader. [listener] and [flags] are not needed by Coil and are ignored.
     */
    @JvmStatic
    fun load(
        context: Context,
        loader: Any?,
        data: Any?,
        placeholder: Int?,
        target: ImageView,
        listener: Any?,
        flags: Int,
    ) {
        val imageLoader = loader as? ImageLoader ?: SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(target)
            .apply { if (placeholder != null && placeholder != 0) placeholder(placeholder) }
            .build()
        imageLoader.enqueue(request)
    }
}
