@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextStyleCopies
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** The current value of the composition local behind [key]. */
internal fun <T> Composer.consume(key: platform.LocalKey<T>): T = key.read(this)

/** Closes the group the caller opened: a node group when [isNode], a replace group otherwise. */
internal fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** Whether the group's body must run: [parametersChanged] or a forced recomposition ([forceBit] set). */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal fun Composer.shouldExecute(forceBit: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, forceBit)

/** Whether the int [value] differs from the one stored in this slot last time. */
internal fun Composer.changedInt(value: Int): Boolean = changed(value)

/** The composition locals in scope at this point. */
internal fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The state's current value. */
internal fun <T> State<T>.getValue(): T = value

/** Replaces the state's value. */
internal fun <T> MutableState<T>.setValue(newValue: T) {
    value = newValue
}

// Material typography style by letter: g subtitle1.
internal val Typography.g: TextStyle get() = subtitle1

/** The packed form of the size (width's float bits high, height's low) masked by [mask]. */
internal infix fun androidx.compose.ui.geometry.Size.and(mask: Long): Long =
    ((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)) and mask

/** Moves the layer vertically by [offsetY] pixels. */
internal fun androidx.compose.ui.graphics.GraphicsLayerScope.setOffsetY(offsetY: Float) {
    translationY = offsetY
}

/** The span-level part of the style. */
internal val TextStyle.a: SpanStyle get() = toSpanStyle()

/** [style] with the attributes whose mask bit is clear replaced (see TextStyleCopies.copy). */
internal fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontFamily: Any?,
    letterSpacing: Long, lineHeight: Long, textAlign: Any?, textDecoration: Any?, mask: Int
): TextStyle = TextStyleCopies.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask)

internal val SpanStyle.c: FontWeight? get() = fontWeight
internal val SpanStyle.d: FontStyle? get() = fontStyle
internal val SpanStyle.e: FontSynthesis? get() = fontSynthesis
internal val SpanStyle.f: FontFamily? get() = fontFamily

/** The int value of the synthesis flags. */
internal val FontSynthesis.value: Int get() = TextStyleCopies.synthesisValue(this)

/** Resolves the typeface of [fontFamily] with the style and synthesis given as their int values. */
internal fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), TextStyleCopies.fontSynthesis(fontSynthesis)!!)

/** The packed value of the constraints. */
internal val Constraints.value: Long get() = this.value

internal fun Constraints.Companion.minWidth(value: Long): Int = Constraints(value).minWidth
internal fun Constraints.Companion.maxWidth(value: Long): Int = Constraints(value).maxWidth
internal fun Constraints.Companion.minHeight(value: Long): Int = Constraints(value).minHeight
internal fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight

/**
 * The constraints [value] with the given bounds; bit 0 of [defaults] keeps its min width, bit 1
 * its max width, bit 2 its min height, bit 3 its max height.
 */
internal fun Constraints.Companion.copy(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, value: Long): Constraints {
    val c = Constraints(value)
    return c.copy(
        minWidth = if ((defaults and 1) != 0) c.minWidth else minWidth,
        maxWidth = if ((defaults and 2) != 0) c.maxWidth else maxWidth,
        minHeight = if ((defaults and 4) != 0) c.minHeight else minHeight,
        maxHeight = if ((defaults and 8) != 0) c.maxHeight else maxHeight
    )
}

// Pointer changes: c the packed position, a() consumes the change.
internal val androidx.compose.ui.input.pointer.PointerInputChange.c: Long get() = this.position.packedValue
internal fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

// Text field selection manager: k enabled, n value, d state, h enters selection mode, t shows or
// hides the toolbar, q sets the handle state.
internal fun TextFieldSelectionManager.k(): Boolean = this.enabled
internal fun TextFieldSelectionManager.n(): androidx.compose.ui.text.input.TextFieldValue = this.value
internal val TextFieldSelectionManager.d: androidx.compose.foundation.text.LegacyTextFieldState? get() = this.state
internal fun TextFieldSelectionManager.h(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)
internal fun TextFieldSelectionManager.t(show: Boolean) {
    if (show) showSelectionToolbar() else hideSelectionToolbar()
}
internal fun TextFieldSelectionManager.q(handleState: androidx.compose.foundation.text.HandleState) {
    this.state?.handleState = handleState
}
internal fun androidx.compose.foundation.text.LegacyTextFieldState.layoutResult(): androidx.compose.foundation.text.TextLayoutResultProxy? = this.layoutResult
internal val androidx.compose.foundation.text.LegacyTextFieldState.v: (androidx.compose.ui.text.input.TextFieldValue) -> Unit get() = this.onValueChange

// Text field values: a the text, b the packed selection; annotated strings: b the plain text.
internal val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = this.annotatedString
internal val androidx.compose.ui.text.input.TextFieldValue.b: Long get() = this.selection.packedValue
internal val androidx.compose.ui.text.AnnotatedString.b: String get() = this.text

/** The offset in the original text of the offset [offset] in the transformed text. */
internal fun androidx.compose.ui.text.input.OffsetMapping.a(offset: Int): Int = transformedToOriginal(offset)

// Layout: C measures, a and b are a placeable's width and height, x0 reports the result.
internal fun androidx.compose.ui.layout.Measurable.C(constraints: Constraints): androidx.compose.ui.layout.Placeable = measure(constraints)
internal val androidx.compose.ui.layout.Placeable.a: Int get() = this.width
internal val androidx.compose.ui.layout.Placeable.b: Int get() = this.height
internal fun androidx.compose.ui.layout.MeasureScope.x0(
    width: Int,
    height: Int,
    alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
    placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit
): androidx.compose.ui.layout.MeasureResult = layout(width, height, alignmentLines, placement)

/** Draws the content that this drawing wraps. */
internal fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.b() = drawContent()
