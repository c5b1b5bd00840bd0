package image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap

/** Images loaded with Coil and shown in compose, in compiled form (explicit composer). */
object AsyncImages {

    /**
     * Loads [model] (a URL, file or resource) with the app's shared Coil loader and shows it,
     * filling the enclosing layout and scaled by [contentScale]; nothing shows until it arrives or
     * when it fails. [changed] and [defaults] are the compiled-form flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(model: Any?, contentDescription: String?, contentScale: ContentScale, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { LoadedImage(model, contentDescription, contentScale) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Loads [request] with the app's shared Coil loader and shows the image laid out with
     * [modifier] and scaled by [contentScale]; [placeholder] shows while it loads and when it
     * fails. [changed] is the compiled-form flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(request: ImageRequest, modifier: Modifier, placeholder: Painter, contentScale: ContentScale, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val bitmap by produceState<ImageBitmap?>(null, request) {
                val result = SingletonImageLoader.get(request.context).execute(request)
                value = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
            }
            val image = bitmap
            if (image != null) {
                Image(image, null, modifier, contentScale = contentScale)
            } else {
                Image(placeholder, null, modifier, contentScale = contentScale)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun LoadedImage(model: Any?, contentDescription: String?, contentScale: ContentScale) {
        val context = LocalContext.current
        val bitmap by produceState<ImageBitmap?>(null, model) {
            val request = ImageRequest.Builder(context).data(model).build()
            val result = SingletonImageLoader.get(context).execute(request)
            value = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
        }
        val image = bitmap ?: return
        Image(image, contentDescription, Modifier.fillMaxSize(), contentScale = contentScale)
    }
}
