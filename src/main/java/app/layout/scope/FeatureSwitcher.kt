@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout.scope

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The scope that content measured within known constraints receives (BoxWithConstraints):
 * the incoming [constraints] (given packed as [packedConstraints]) and their bounds in dp,
 * converted with [density].
 */
class FeatureSwitcher(
    private val density: Density,
    private val packedConstraints: Long,
) : BoxWithConstraintsScope, BoxScope by BoxScopeInstance {

    override val constraints: Constraints
        get() = Constraints(packedConstraints)

    override val minWidth: Dp
        get() = with(density) { constraints.minWidth.toDp() }

    override val maxWidth: Dp
        get() = if (constraints.hasBoundedWidth) with(density) { constraints.maxWidth.toDp() } else Dp.Infinity

    override val minHeight: Dp
        get() = with(density) { constraints.minHeight.toDp() }

    override val maxHeight: Dp
        get() = if (constraints.hasBoundedHeight) with(density) { constraints.maxHeight.toDp() } else Dp.Infinity
}
