@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import app.theme.TracxTypography
import app.dao.LocalValueKey
import app.dao.t_2
import platform.LocalKey

// Members that the compiled-form code of this package calls on library classes under the short
// names it was written with; each hands the work to the library member named in its comment.

// --- Compose's composer (ComposerImpl) ---

/** Whether the group's body must run: [parametersChanged] or a forced run in [flags] (shouldExecute). */
internal fun t_2.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** Skips to the end of the current group (skipToGroupEnd). */
internal fun t_2.T() = skipToGroupEnd()

/** The hash of the current group's key path, for the node being emitted (compoundKeyHash). */
internal val t_2.T: Int
    get() = compoundKeyHash

/** The composition locals in effect at the current position (currentCompositionLocalMap). */
internal fun t_2.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node that may be reused (startReusableNode). */
internal fun t_2.d0() = startReusableNode()

/** Whether the composer is inserting new content rather than updating it (inserting). */
internal val t_2.S: Boolean
    get() = inserting

/** Creates the node being emitted with [factory] (createNode). */
internal fun <T> t_2.l(factory: () -> T) = createNode(factory)

/** Reuses the node already at the current position (useNode). */
internal fun t_2.n0() = useNode()

/** Starts a replaceable group with [key] (startReplaceGroup). */
internal fun t_2.Z(key: Int) = startReplaceGroup(key)

/** Ends the current group; [isNode] ends a node group, otherwise the replaceable group [Z] started (endReplaceGroup). */
internal fun t_2.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The current value of the composition local [key] stands for (consume). */
internal fun <T> t_2.k(key: LocalKey<T>): T = key.read(this)

/** The current value of the composition local [local] (consume). */
internal fun <T> t_2.k(local: CompositionLocal<T>): T = consume(local)

/** The current value of the theme's composition local [key] (consume). */
internal fun t_2.k(key: LocalValueKey): Any? = consume(key.local)

/** Whether [value] differs from the one remembered last time (changed). */
internal fun t_2.g(value: Any?): Boolean = changed(value)

/** Whether the packed [value] differs from the one remembered last time (changed). */
internal fun t_2.f(value: Long): Boolean = changed(value)

/** The value remembered in the next slot, or Composer.Empty (rememberedValue). */
internal fun t_2.N(): Any? = rememberedValue()

/** Remembers [value] in the current slot (updateRememberedValue). */
internal fun t_2.k0(value: Any?) = updateRememberedValue(value)

// --- Compose layout scopes ---

/** [modifier] sized by [weight] within the row's free width, filling it (RowScope.weight). */
internal fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight, true) }

// --- Compose Foundation's text selection colors ---

/** The selection handle color, packed (handleColor). */
internal val TextSelectionColors.a: Long
    get() = handleColor.value.toLong()

// --- Compose's modifier ---

/** [this] followed by [other] (then). */
internal fun Modifier.j(other: Modifier): Modifier = then(other)

// --- Compose UI text: AnnotatedString.Builder ---

/** Appends [text] (append). */
internal fun AnnotatedString.Builder.b(text: String) = append(text)

/** Starts [style] at the current end; returns the index that [d] closes (pushStyle). */
internal fun AnnotatedString.Builder.e(style: SpanStyle): Int = pushStyle(style)

/** Ends the style pushed at [index] and every style pushed after it (pop). */
internal fun AnnotatedString.Builder.d(index: Int) = pop(index)

/** The annotated string built so far (toAnnotatedString). */
internal fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()

// --- The app's typography, under the names of its roles (as theme.AppTypography names them) ---

/** Titles (xl, 20). */
internal val TracxTypography.title: TextStyle
    get() = textXl20

/** Body text (md, 16). */
internal val TracxTypography.body: TextStyle
    get() = textMd16
