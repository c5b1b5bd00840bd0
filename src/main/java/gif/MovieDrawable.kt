package gif

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil3.gif.AnimatedTransformation
import coil3.gif.PixelOpacity
import coil3.size.Scale

/**
 * Plays a GIF decoded as a [Movie]: each frame is drawn into a bitmap of [config] and that bitmap
 * is scaled into the drawable's bounds to fit ([Scale.FIT]) or fill ([Scale.FILL]) them.
 * [repeatCount] is how often it repeats after the first run (-1 for ever).
 */
class MovieDrawable(
    private val movie: Movie,
    private val config: Bitmap.Config,
    private val scale: Scale
) : Drawable(), Animatable {

    /** How often the animation repeats after its first run; -1 repeats for ever. */
    var repeatCount = REPEAT_INFINITE
        set(value) {
            require(value >= REPEAT_INFINITE) { "Invalid repeatCount: $value" }
            field = value
        }

    /** Told when the animation starts and ends. */
    val animationCallbacks: MutableList<Animatable2Compat.AnimationCallback> = ArrayList()

    /** Drawn over each frame, when set. */
    var transformation: AnimatedTransformation? = null

    /** Whether the transformation leaves the frame's pixels opaque or not. */
    var pixelOpacity: PixelOpacity = PixelOpacity.UNCHANGED

    /** Whether the transformation has been applied to the current frame. */
    var transformationApplied = false

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val duration = movie.duration().let { if (it > 0) it else 1 }
    private var frame: Bitmap? = null
    private var frameCanvas: Canvas? = null
    private var running = false
    private var startTime = 0L
    private var loop = 0

    override fun draw(canvas: Canvas) {
        val width = movie.width()
        val height = movie.height()
        if (width <= 0 || height <= 0) return
        val bitmap = frame ?: Bitmap.createBitmap(width, height, config).also {
            frame = it
            frameCanvas = Canvas(it)
        }
        val time = currentTime()
        movie.setTime(time)
        bitmap.eraseColor(0)
        movie.draw(frameCanvas!!, 0f, 0f)
        transformation?.let {
            val count = frameCanvas!!.save()
            pixelOpacity = it.transform(frameCanvas!!)
            frameCanvas!!.restoreToCount(count)
        }
        transformationApplied = transformation != null

        val bounds = bounds
        if (bounds.isEmpty) return
        val scaleX = bounds.width().toFloat() / width
        val scaleY = bounds.height().toFloat() / height
        val factor = if (scale == Scale.FIT) minOf(scaleX, scaleY) else maxOf(scaleX, scaleY)
        val left = bounds.left + (bounds.width() - width * factor) / 2f
        val top = bounds.top + (bounds.height() - height * factor) / 2f
        val save = canvas.save()
        canvas.clipRect(bounds)
        canvas.translate(left, top)
        canvas.scale(factor, factor)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.restoreToCount(save)

        if (running) {
            if (isFinished()) {
                stop()
            } else {
                invalidateSelf()
            }
        }
    }

    /** The movie time to show now, counting repeats. */
    private fun currentTime(): Int {
        if (!running) return 0
        val elapsed = SystemClock.uptimeMillis() - startTime
        loop = (elapsed / duration).toInt()
        return if (isFinished()) duration else (elapsed % duration).toInt()
    }

    private fun isFinished(): Boolean = repeatCount != REPEAT_INFINITE && loop > repeatCount

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
        if (paint.alpha == 255 && movie.isOpaque && pixelOpacity != PixelOpacity.TRANSLUCENT) PixelFormat.OPAQUE else PixelFormat.TRANSLUCENT

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()

    override fun isRunning(): Boolean = running

    override fun start() {
        if (running) return
        running = true
        loop = 0
        startTime = SystemClock.uptimeMillis()
        animationCallbacks.forEach { it.onAnimationStart(this) }
        invalidateSelf()
    }

    override fun stop() {
        if (!running) return
        running = false
        animationCallbacks.forEach { it.onAnimationEnd(this) }
    }

    companion object {
        const val REPEAT_INFINITE = -1
    }
}
