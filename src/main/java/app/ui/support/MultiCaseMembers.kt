@file:Suppress("UNCHECKED_CAST")

package app.ui.support

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import android.view.View
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import com.mylaps.eventapp.tamarackottawaraceweekend.R
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.IntOffset
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.plugins.SupabasePlugin
import io.github.jan.supabase.plugins.SupabasePluginProvider

// Members that the code of this package reaches on library classes by short names.

// Annotated strings and their ranges.

/** The item of the range. */
internal val <T> AnnotatedString.Range<T>.a: T get() = item

/** The start offset of the range. */
internal val AnnotatedString.Range<*>.b: Int get() = start

/** The end offset of the range (exclusive). */
internal val AnnotatedString.Range<*>.c: Int get() = end

/** The plain text of the annotated string. */
internal val AnnotatedString.b: String get() = text

/** The text with each annotation range replaced by what [transform] makes of it. */
internal fun AnnotatedString.b(transform: (Any?) -> Any?): AnnotatedString =
    mapAnnotations { range -> transform(range) as AnnotatedString.Range<out AnnotatedString.Annotation> }

/** The styles of the link, if it has any. */
internal fun LinkAnnotation.a(): TextLinkStyles? = styles

/** The link's style. */
internal val TextLinkStyles.a: SpanStyle? get() = style

/** The link's style while focused. */
internal val TextLinkStyles.b: SpanStyle? get() = focusedStyle

/** The link's style while hovered. */
internal val TextLinkStyles.c: SpanStyle? get() = hoveredStyle

/** The link's style while pressed. */
internal val TextLinkStyles.d: SpanStyle? get() = pressedStyle

/** This style with [other]'s set attributes over it. */
internal fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)

// Text layout.

/** What the text was laid out from. */
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** The laid-out text's paragraphs. */
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** The bounding box of the character at [offset]. */
internal fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)

/** The outline of the characters from [start] to [end] (exclusive). */
internal fun TextLayoutResult.i(start: Int, end: Int): Path = getPathForRange(start, end)

/** The text that was laid out. */
internal val TextLayoutInput.a: AnnotatedString get() = text

/** The line that holds the character at [offset]. */
internal fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

/** The left edge. */
internal val Rect.a: Float get() = left

/** The top edge. */
internal val Rect.b: Float get() = top

/** The current value of the state. */
internal fun <T> State<T>.getValue(): T = value

/** Sets the state's value. */
internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

// Graphics.

/** Moves the path by the packed offset [offset] (x in the high, y in the low 32 bits). */
internal fun Path.j(offset: Long) {
    translate(Offset(Float.fromBits((offset ushr 32).toInt()), Float.fromBits(offset.toInt())))
}

/** Sets the layer's shape. */
internal fun GraphicsLayerScope.o(shape: Shape) {
    this.shape = shape
}

/** Sets whether the layer clips its content to its shape. */
internal fun GraphicsLayerScope.e(clip: Boolean) {
    this.clip = clip
}

/** The path of the outline. */
internal val Outline.Generic.f: Path get() = path

/** Draws the content of the modified layout. */
internal fun ContentDrawScope.b() = drawContent()

/**
 * Draws [path] filled or stroked with [brush] (DrawScope.drawPath in compiled form). [mask] marks
 * defaulted arguments: bit 2 the alpha (then 1), bit 3 the style (then a fill), bit 5 the blend mode
 * (then the default one; without it the path clears what lies beneath, as BlendMode.Clear).
 */
internal fun DrawScope.Companion.H(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(
        path = path,
        brush = brush,
        alpha = if (mask and 4 != 0) 1.0f else alpha,
        style = if (mask and 8 != 0) Fill else style ?: Fill,
        colorFilter = null,
        blendMode = if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode.Clear,
    )
}

/** The packed value of the offset (x in the high, y in the low 32 bits). */
internal val IntOffset.a: Long get() = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

// View bindings.

// Interactions.

/** Emits [interaction] at once; false when it could not be delivered without waiting. */
internal fun MutableInteractionSource.b(interaction: Interaction): Boolean = tryEmit(interaction)

// Supabase plugins.

/** The plugin that this provider makes for [client] with the configuration [config]. */
internal fun SupabasePluginProvider<*, *>.g(client: SupabaseClient, config: Any?): Any =
    (this as SupabasePluginProvider<Any?, SupabasePlugin<Any?>>).create(client, config)

// Transitions.

/** The child transitions of the transition. */
internal val Transition<*>.j: TransitionChildren get() = TransitionChildren(this as Transition<Any?>)

/** The animations of the transition. */
internal val Transition<*>.i: TransitionAnimations get() = TransitionAnimations(this as Transition<Any?>)

/** The animations of the infinite transition. */
internal val InfiniteTransition.a: InfiniteAnimations get() = InfiniteAnimations(this)

/**
 * Whether the infinite transition must restart its frame loop to pick up changed animations (the
 * transition's own flag, which it reads while composing).
 */
internal val InfiniteTransition.b: MutableState<Boolean>
    get() = InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate")
        .apply { isAccessible = true }
        .get(this) as MutableState<Boolean>

/** Adds child transitions to [transition]. */
internal class TransitionChildren(private val transition: Transition<Any?>) {
    fun add(child: Transition<*>): Boolean = transition.addTransition(child)
}

/** Adds animations to [transition]. */
internal class TransitionAnimations(private val transition: Transition<Any?>) {
    fun add(animation: Transition<*>.TransitionAnimationState<*, *>): Boolean =
        transition.addAnimation(animation as Transition<Any?>.TransitionAnimationState<*, *>)
}

/** Adds animations to [transition]. */
internal class InfiniteAnimations(private val transition: InfiniteTransition) {
    fun b(animation: InfiniteTransition.TransitionAnimationState<*, *>) = transition.addAnimation(animation)
}
