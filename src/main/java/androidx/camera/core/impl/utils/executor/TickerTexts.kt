package androidx.camera.core.impl.utils.executor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** The part of the width a ticker text takes: [fraction] within 0..1, the whole width for 0 or less. */
internal fun tickerFraction(fraction: Float): Float = fraction.coerceIn(0f, 1f).takeIf { it > 0f } ?: 1f

/** A color of a ticker's color list: a packed color object, a compose Color or a packed Long. */
internal fun tickerColor(value: Any?): Color = when (value) {
    is colors.ColorConstants -> value.color
    is Color -> value
    is Long -> Color(value.toULong())
    else -> throw IllegalArgumentException("not a color: $value")
}

/** [text] in bold on a horizontal gradient through [colors], over [fraction] of the width. */
@Composable
internal fun TickerTitle(modifier: Modifier, text: String, colors: List<Color>, fraction: Float) {
    val fill: Brush = if (colors.size >= 2) Brush.horizontalGradient(colors) else SolidColor(colors.firstOrNull() ?: Color.Transparent)
    Box(modifier.fillMaxWidth(tickerFraction(fraction)).background(fill)) {
        Text(
            text,
            Modifier.padding(horizontal = 8.dp),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** [text] on one line over [fraction] of the width, cut with an ellipsis. */
@Composable
internal fun TickerLine(modifier: Modifier, text: String, fraction: Float) {
    Text(text, modifier.fillMaxWidth(tickerFraction(fraction)), maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/**
 * A ticker label: [title] on the event's color fading to 30 %, then [content] and, when not
 * empty, [subtitle], over [fraction] of the width.
 */
@Composable
internal fun TickerLabel(title: String, content: String, subtitle: String, fraction: Float) {
    val primary = selection.EventSelection.color(currentComposer)
    val colors = listOf(Color(primary.toULong()), Color(primary.toULong()).copy(alpha = 0.3f))
    Column(Modifier.fillMaxWidth(tickerFraction(fraction))) {
        TickerTitle(Modifier, title, colors, 1f)
        TickerLine(Modifier, content, 1f)
        if (subtitle.isNotEmpty()) {
            TickerLine(Modifier, subtitle, 1f)
        }
    }
}
