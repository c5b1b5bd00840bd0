package app.compose2

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

/** Composes [content] in the slot [slotId] and gives the measurables it emitted. */
@Suppress("UNCHECKED_CAST")
internal fun SubcomposeMeasureScope.k0(slotId: Any?, content: app.runtime.ComposableContent): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

/** The measure result of [width] by [height] whose children [placement] places (it gets the placement scope). */
internal fun SubcomposeMeasureScope.x0(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placement: (Any?) -> Any?,
): MeasureResult = layout(width, height, alignmentLines) { placement(this) }

/** Measures the child with [constraints]. */
internal fun Measurable.C(constraints: Constraints): Placeable = measure(constraints)

/** Measures the child with the constraints packed in [constraints]. */
internal fun Measurable.C(constraints: Long): Placeable = measure(Constraints(constraints))

/** The measured width. */
internal val Placeable.a: Int get() = width

/** The measured height. */
internal val Placeable.b: Int get() = height

/**
 * The constraints packed in [value] with the bounds given here; each set bit of [defaults] keeps
 * that bound of [value] instead (1 min width, 2 max width, 4 min height, 8 max height).
 */
internal fun Constraints.Companion.copyWithDefaults(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
    defaults: Int,
    value: Long,
): Constraints {
    val source = Constraints(value)
    return source.copy(
        minWidth = if (defaults and 1 != 0) source.minWidth else minWidth,
        maxWidth = if (defaults and 2 != 0) source.maxWidth else maxWidth,
        minHeight = if (defaults and 4 != 0) source.minHeight else minHeight,
        maxHeight = if (defaults and 8 != 0) source.maxHeight else maxHeight,
    )
}
