package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.toBitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/** Small shared views in compiled form (explicit composer, changed and default flags). */
object CommonViews {

    /**
     * A round avatar [size] dp across in the packed color [color]: the initials [text] in the
     * middle, covered by the image at [imageUrl] once it is loaded. Bit 0 of [defaults] leaves out
     * [modifier], bit 5 [textStyle] (the body text style) and bit 6 [onClick] (not clickable).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun avatar(
        modifier: Modifier?,
        size: Float,
        text: String?,
        imageUrl: String?,
        color: Long,
        textStyle: TextStyle?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val base = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
            val click = if ((defaults and 64) != 0) null else onClick
            val style = if ((defaults and 32) != 0 || textStyle == null) MaterialTheme.typography.body2 else textStyle
            var boxModifier = base.size(Dp(size)).clip(CircleShape).background(Color(color.toULong()))
            if (click != null) boxModifier = boxModifier.clickable { click.invoke() }
            Box(boxModifier, contentAlignment = Alignment.Center) {
                if (!text.isNullOrEmpty()) Text(text, style = style, color = Color.White)
                if (imageUrl != null) AvatarImage(imageUrl)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** The image at [url], loaded with the app's shared Coil loader; nothing shows until it arrives. */
    @Composable
    private fun AvatarImage(url: String) {
        val context = LocalContext.current
        val bitmap by produceState<ImageBitmap?>(null, url) {
            val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).build())
            value = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
        }
        val image = bitmap ?: return
        Image(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }

    /**
     * A placeholder of [modifier]'s size and background, shown while content loads; when
     * [highlightAlpha] is above 0 it is covered by the color [highlightColor] (ARGB) at that alpha.
     * [flags] is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun placeholder(modifier: Modifier, highlightColor: Int, highlightAlpha: Float, flags: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val shown = if (highlightAlpha > 0f) modifier.background(Color(highlightColor).copy(alpha = highlightAlpha)) else modifier
            Box(shown)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
