package app.ui.dispatch

import android.graphics.Bitmap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

// The members that CallbackDispatcher's branches call by short names on Compose classes, handed
// on to the library. Sizes, offsets and corner radii are packed longs (x or width in the high,
// y or height in the low 32 bits), as compiled code holds them.

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

private fun sizeOf(packed: Long): Size = Size(high(packed), low(packed))

private fun Size.packed(): Long = pack(width, height)

// Cache draw scope (drawWithCache).

/** The density in pixels per dp. */
internal fun CacheDrawScope.a(): Float = density

/** The size and layout direction that the cache is built for. */
internal val CacheDrawScope.a: CacheParams
    get() = CacheParams(this)

/** The size and layout direction that a cache draw scope builds for. */
internal class CacheParams(private val scope: CacheDrawScope) {
    /** The packed size. */
    fun g(): Long = scope.size.packed()

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}

/** Draws with [block] (which gets the content draw scope and draws the content itself). */
internal fun CacheDrawScope.b(block: (Any?) -> Any?): DrawResult = onDrawWithContent { block(this) }

// Geometry.

/** The smaller side of the packed size [size]. */
internal fun Size.Companion.d(size: Long): Float = minOf(high(size), low(size))

/** Whether two lengths in dp are equal. */
internal fun Dp.Companion.b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

internal val Rect.a: Float get() = left
internal val Rect.b: Float get() = top
internal val Rect.c: Float get() = right
internal val Rect.d: Float get() = bottom

/** The width of the rounded rectangle. */
internal fun RoundRect.b(): Float = width

/** The height of the rounded rectangle. */
internal fun RoundRect.a(): Float = height

private fun CornerRadius.packed(): Long = pack(x, y)

internal val RoundRect.e: Long get() = topLeftCornerRadius.packed()
internal val RoundRect.f: Long get() = topRightCornerRadius.packed()
internal val RoundRect.g: Long get() = bottomRightCornerRadius.packed()
internal val RoundRect.h: Long get() = bottomLeftCornerRadius.packed()

// Shapes, outlines and paths.

/** The outline of the shape for the packed [size]. */
internal fun Shape.a(size: Long, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(sizeOf(size), layoutDirection, density)

internal val Outline.Generic.f: Path get() = path
internal val Outline.Rounded.f: RoundRect get() = roundRect

/** The packed color of the brush. */
internal val SolidColor.a: Long get() = value.value.toLong()

/** Adds the rectangle [rect] to [path]. */
internal fun Path.Companion.b(path: Path, rect: Rect) = path.addRect(rect)

/** Adds the rounded rectangle [roundRect] to [path]. */
internal fun Path.Companion.c(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

/** Empties the path. */
internal fun Path.h() = reset()

/** Sets this path to the combination of [first] and [second] by the operation numbered [operation]. */
internal fun Path.g(first: Path, second: Path, operation: Int): Boolean = op(
    first,
    second,
    when (operation) {
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        4 -> PathOperation.ReverseDifference
        else -> PathOperation.Difference
    },
)

/** The bounds of the path. */
internal fun Path.d(): Rect = getBounds()

// Bitmaps and canvases.

/** The Android bitmap of the image. */
internal val ImageBitmap.a: Bitmap get() = asAndroidBitmap()

/** The number of the image config. */
internal val androidx.compose.ui.graphics.ImageBitmapConfig.a: Int get() = value

/** Saves the canvas state. */
internal fun Canvas.g() = save()

/** Restores the canvas state saved last. */
internal fun Canvas.o() = restore()

// Canvas draw scope.

internal val CanvasDrawScope.b: DrawContext get() = drawContext
internal val CanvasDrawScope.a: CanvasDrawScope.DrawParams get() = drawParams

internal var CanvasDrawScope.DrawParams.a: Density
    get() = density
    set(value) {
        density = value
    }

internal var CanvasDrawScope.DrawParams.b: LayoutDirection
    get() = layoutDirection
    set(value) {
        layoutDirection = value
    }

internal var CanvasDrawScope.DrawParams.c: Canvas
    get() = canvas
    set(value) {
        canvas = value
    }

/** The packed size. */
internal var CanvasDrawScope.DrawParams.d: Long
    get() = size.packed()
    set(value) {
        size = sizeOf(value)
    }

/** The transform of the draw context (move and scale). */
internal val DrawContext.b: ca0.a0_2 get() = ca0.a0_2(0, this)

/** The packed size of the draw context. */
internal fun DrawContext.y(): Long = size.packed()

/** Sets the packed size of the draw context. */
internal fun DrawContext.M(size: Long) {
    this.size = sizeOf(size)
}

/** The canvas of the draw context. */
internal fun DrawContext.u(): Canvas = canvas

/** The packed size of the draw scope. */
internal fun DrawScope.g(): Long = size.packed()

/** The packed center of the draw scope. */
internal fun DrawScope.r0(): Long = pack(center.x, center.y)

/**
 * Clears the packed [size] from the origin of [scope] to [color] with the Clear blend mode (the
 * color only gives the pixels' coverage), so that a reused bitmap starts empty. [alpha] and
 * [colorFilter] are left at their defaults where [defaults] says so (8 the alpha, 32 the filter).
 */
internal fun DrawScope.Companion.o0(
    scope: DrawScope,
    color: Long,
    size: Long,
    alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    defaults: Int,
) = scope.drawRect(
    Color(color.toULong()),
    size = sizeOf(size),
    alpha = if (defaults and 8 != 0) 1f else alpha,
    colorFilter = if (defaults and 32 != 0) null else colorFilter,
    blendMode = BlendMode.Clear,
)

/**
 * Draws [path] on [scope] with [brush]. [defaults] marks what keeps its default: 4 the alpha
 * (opaque), 8 the style (filled), 32 the blend mode (source over); a blend mode that is not left
 * at its default clears what the path covers.
 */
internal fun DrawScope.Companion.H(
    scope: DrawScope,
    path: Path,
    brush: Brush,
    alpha: Float,
    style: DrawStyle?,
    defaults: Int,
) = scope.drawPath(
    path,
    brush,
    alpha = if (defaults and 4 != 0) 1f else alpha,
    style = if (defaults and 8 != 0 || style == null) Fill else style,
    blendMode = if (defaults and 32 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear,
)

// Animation.

/** The animation's current value, as a state. */
internal val AnimationScope<*, *>.e: State<Any?>
    get() {
        val scope = this
        return object : State<Any?> {
            override val value: Any? get() = scope.value
        }
    }

/** The animation's velocity vector. */
internal val AnimationScope<*, *>.f: AnimationVector get() = velocityVector

/** The converter from animation vectors back to values. */
@Suppress("UNCHECKED_CAST")
internal val <T, V : AnimationVector> TwoWayConverter<T, V>.b: (Any?) -> Any?
    get() = { vector -> convertFromVector(vector as V) }

// Scrolling.

/** Whether the scrollable container is enabled. */
internal val ScrollableContainerNode.o: Boolean get() = enabled

private fun ScrollState.field(name: String): Any? =
    ScrollState::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(this)

/** The scroll position, as a state. */
internal val ScrollState.a: MutableIntState get() = field("value\$delegate") as MutableIntState

/** The greatest scroll position, as a state. */
internal val ScrollState.e: MutableIntState get() = field("_maxValueState") as MutableIntState

/** The part of a scroll below one pixel, carried to the next scroll. */
internal var ScrollState.f: Float
    get() = field("accumulator") as Float
    set(value) {
        ScrollState::class.java.getDeclaredField("accumulator").also { it.isAccessible = true }.setFloat(this, value)
    }

internal fun MutableIntState.h(): Int = intValue

internal fun MutableIntState.i(value: Int) {
    intValue = value
}
