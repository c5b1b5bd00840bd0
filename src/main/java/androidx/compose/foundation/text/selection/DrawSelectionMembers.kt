@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

// Members that e0_2's drawing of a text field (its selection, highlights and text) reads under the
// short names of their compiled form; each hands the work to Compose.

/** The layout of the field's text, or null before the first layout. */
internal fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult

/** The range highlighted as a preview of a selection, as a packed range (collapsed: none). */
internal val LegacyTextFieldState.A: State<androidx.compose.ui.text.r0_2>
    get() = packedRangeState { selectionPreviewHighlightRange }

/** The range highlighted as a preview of a deletion, as a packed range (collapsed: none). */
internal val LegacyTextFieldState.B: State<androidx.compose.ui.text.r0_2>
    get() = packedRangeState { deletionPreviewHighlightRange }

/** The paint the highlights are drawn with. */
internal val LegacyTextFieldState.y: Paint get() = highlightPaint

/** The color of the selection's background, packed. */
internal val LegacyTextFieldState.z: Long get() = selectionBackgroundColor.value.toLong()

/** A state reading [range] each time, packed as start (high 32 bits) and end (low 32 bits). */
private fun packedRangeState(range: () -> TextRange): State<androidx.compose.ui.text.r0_2> =
    object : State<androidx.compose.ui.text.r0_2> {
        override val value: androidx.compose.ui.text.r0_2
            get() {
                val current = range()
                return androidx.compose.ui.text.r0_2(
                    (current.start.toLong() shl 32) or (current.end.toLong() and 0xffffffffL)
                )
            }
    }

/** The layout result itself. */
internal val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** What the text was laid out from. */
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** The laid-out paragraphs. */
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** The size of the layout, packed: width in the high 32 bits, height in the low. */
internal val TextLayoutResult.c: Long
    get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** Whether the text exceeds the layout's bounds. */
internal fun TextLayoutResult.d(): Boolean = hasVisualOverflow

/** The outline of the text from [start] to [end]. */
internal fun TextLayoutResult.i(start: Int, end: Int): Path = getPathForRange(start, end)

/** The style the text was laid out with. */
internal val TextLayoutInput.b: TextStyle get() = style

/** How overflowing text is treated, as TextOverflow's number (3: shown, not clipped). */
internal val TextLayoutInput.f: Int get() = overflow.hashCode()

/** The color of the text, packed (16: unset). */
internal fun TextStyle.b(): Long = color.value.toLong()

/** Whether lines were cut off at the maximum number of lines. */
internal val MultiParagraph.c: Boolean get() = didExceedMaxLines

/** The height of the paragraphs. */
internal val MultiParagraph.e: Float get() = height

/** The decoration of the text, or null. */
internal val SpanStyle.m: TextDecoration? get() = textDecoration

/** The foreground (color or brush) of the text. */
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle

/** The shadow of the text, or null. */
internal val SpanStyle.n: Shadow? get() = shadow

/** How the text is drawn (fill or stroke), or null. */
internal val SpanStyle.o: DrawStyle? get() = drawStyle

/** The brush of the foreground, or null for a plain color. */
internal fun TextForegroundStyle.c(): Brush? = brush

/** The alpha of the foreground. */
internal fun TextForegroundStyle.a(): Float = alpha

/** The color of the foreground, packed. */
internal fun TextForegroundStyle.b(): Long = color.value.toLong()

/** The drawing context of the scope. */
internal fun DrawScope.j0(): DrawContext = drawContext

/** The canvas of the context. */
internal fun DrawContext.u(): Canvas = canvas

/** Sets the paint's color from the packed [color]. */
internal fun Paint.e(color: Long) {
    this.color = Color(color.toULong())
}

/** Where [offset] of the text lies in the text as shown. */
internal fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)

/** Draws [path] with [paint]. */
internal fun Canvas.d(path: Path, paint: Paint) = drawPath(path, paint)

/** Saves the canvas state (paired with [o]). */
internal fun Canvas.g() = save()

/** Restores the state saved by [g]. */
internal fun Canvas.o() = restore()
