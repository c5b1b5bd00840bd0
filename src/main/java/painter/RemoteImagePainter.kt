package painter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import coil.request.ErrorResult
import coil.request.SuccessResult
import image.LoadRequest
import loader.DefaultImageLoading
import kotlin.math.roundToInt

/** What a [RemoteImagePainter] shows. */
sealed class PainterState {
    /** The painter to draw, if there is one. */
    abstract val painter: Painter?

    /** Nothing requested yet. */
    data object Empty : PainterState() {
        override val painter: Painter? get() = null
    }

    /** The request is running; [painter] is its placeholder. */
    data class Loading(override val painter: Painter?) : PainterState()
}

/** The image loaded: [painter] draws it. */
data class PainterSuccess(override val painter: Painter, val result: SuccessResult) : PainterState()

/** The load failed: [painter] draws the request's error image, if it has one. */
data class PainterError(override val painter: Painter?, val result: ErrorResult) : PainterState()

/** What a painter loads: [request] with [imageLoader]. */
data class PainterInput(val imageLoader: DefaultImageLoading, val request: LoadRequest)

/** Gives the state of a painter without loading (for previews, where nothing is fetched). */
fun interface PreviewHandler {
    fun handle(imageLoader: DefaultImageLoading, request: LoadRequest): PainterState
}

/** Drawables as painters. */
object PainterConversions {
    /** [drawable] as a painter: bitmaps drawn with [filterQuality], colours as a fill. */
    fun toPainter(drawable: Drawable, context: Context, filterQuality: FilterQuality): Painter =
        when (drawable) {
            is BitmapDrawable -> BitmapPainter(drawable.bitmap.asImageBitmap(), filterQuality = filterQuality)
            is ColorDrawable -> ColorPainter(Color(drawable.color))
            else -> DrawablePainter(drawable.mutate())
        }
}

/** Draws any drawable, scaled to the drawing area. */
class DrawablePainter(private val drawable: Drawable) : Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override val intrinsicSize: Size
        get() = if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
            drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
            drawable.colorFilter = colorFilter?.asAndroidColorFilter()
            val nativeCanvas = canvas.nativeCanvas
            nativeCanvas.save()
            drawable.draw(nativeCanvas)
            nativeCanvas.restore()
        }
    }
}

/**
 * A painter of an image loaded from a request: it draws what its [state] holds (nothing, the
 * placeholder, the image or the error image). With a [previewHandler] the state comes from the
 * handler and nothing is loaded.
 */
class RemoteImagePainter(
    var filterQuality: FilterQuality = FilterQuality.Low,
    var previewHandler: PreviewHandler? = null,
) : Painter() {
    var state: PainterState by mutableStateOf(PainterState.Empty)
        private set

    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    /** Shows [state] from now on. */
    fun updateState(state: PainterState) {
        this.state = state
    }

    /**
     * [request] as this painter runs it: outside a preview the request's start shows its
     * placeholder as the loading state. A preview keeps the request as it is.
     */
    fun updateRequest(request: LoadRequest, isPreview: Boolean): LoadRequest {
        if (isPreview) return request
        return request.newBuilder()
            .target(onStart = { placeholder ->
                updateState(
                    PainterState.Loading(
                        placeholder?.let { PainterConversions.toPainter(it, request.context, filterQuality) },
                    ),
                )
            })
            .build()
    }

    override val intrinsicSize: Size
        get() = state.painter?.intrinsicSize ?: Size.Unspecified

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun DrawScope.onDraw() {
        val current = state.painter ?: return
        with(current) { draw(size, alpha, colorFilter) }
    }
}
