package z1

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose Foundation's image and background in compiled form (explicit composer, packed colors). */
object o_2 {

    /**
     * An image drawn from [painter] (Image). Each set bit of [defaults] keeps that argument's
     * default: 4 the modifier, 8 the alignment (center), 16 the content scale (fit), 32 the alpha
     * (opaque), 64 the color filter (none).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        fun d(bit: Int) = (defaults and bit) != 0
        val content: @Composable () -> Unit = {
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (d(4) || modifier == null) Modifier else modifier,
                alignment = if (d(8) || alignment == null) Alignment.Center else alignment,
                contentScale = if (d(16) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (d(32)) 1.0f else alpha,
                colorFilter = if (d(64)) null else colorFilter
            )
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** A decorative image (no content description) drawn from [painter] through [colorFilter], otherwise as Image's defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(painter: Painter, colorFilter: ColorFilter?, composer: Composer) {
        val content: @Composable () -> Unit = { Image(painter, null, colorFilter = colorFilter) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** [modifier] then a background of the packed [color] in [shape] (background). */
    @JvmStatic
    fun g(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * The packed corner radius [radius] (x high, y low 32 bits) shrunk by [amount] on both axes,
     * never below zero.
     */
    @JvmStatic
    fun x(amount: Float, radius: Long): Long {
        val rx = (Float.fromBits((radius shr 32).toInt()) - amount).coerceAtLeast(0f)
        val ry = (Float.fromBits((radius and 0xffffffffL).toInt()) - amount).coerceAtLeast(0f)
        return (rx.toRawBits().toLong() shl 32) or (ry.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Makes [modifier] clickable: a click runs [onClick], and the element shows the indication that
     * [indication] gives (none when it gives null).
     */
    @JvmStatic
    fun o(modifier: Modifier, onClick: () -> Any?, indication: () -> Any?): Modifier =
        modifier.then(
            Modifier.clickable(
                interactionSource = null,
                indication = indication.invoke() as androidx.compose.foundation.Indication?,
                onClick = { onClick.invoke() },
            )
        )

    /** [modifier] scrolled vertically by [state]; the user can scroll it when [enabled]. */
    @JvmStatic
    fun v(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /**
     * [modifier] drawn over [brush], clipped to [shape]; bit 2 of [defaults] keeps the default
     * shape (a rectangle), as does a null shape.
     */
    @JvmStatic
    fun f(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: Shape?, defaults: Int): Modifier =
        modifier.background(
            brush,
            if ((defaults and 2) != 0 || shape == null) androidx.compose.ui.graphics.RectangleShape else shape,
        )

    /**
     * Makes [modifier] clickable: a click runs [onClick]. Bit 1 of [defaults] keeps the default
     * enabled state (true); [onClickLabel] and [role] describe the action to accessibility services.
     */
    @JvmStatic
    fun m(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: androidx.compose.ui.semantics.Role?,
        onClick: () -> Any?,
        defaults: Int,
    ): Modifier = modifier.clickable(
        enabled = (defaults and 1) != 0 || enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { onClick.invoke() },
    )
}
