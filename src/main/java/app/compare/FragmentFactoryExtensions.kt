@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.compare

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Members that FragmentFactoryLambda calls on Compose's classes under the names it was written
// with (see also ComposeGroupExtensions.kt).

// A semantics configuration: d, whether it clears the semantics below it; c, whether it merges them.
internal var SemanticsConfiguration.d: Boolean
    get() = isClearingSemantics
    set(value) {
        isClearingSemantics = value
    }

internal var SemanticsConfiguration.c: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) {
        isMergingSemanticsOfDescendants = value
    }

/** Pushes [element] on the vector. */
internal fun <T> MutableVector<T>.b(element: T) {
    add(element)
}

/** The one layer scope that the coordinators' layer blocks write into, one after another. */
private val sharedLayerScope = ReusableGraphicsLayerScope()

internal val NodeCoordinator.Companion.M: ReusableGraphicsLayerScope get() = sharedLayerScope

// A layer scope: o its shape, p whether it clips, q its size, r its density, s its layout
// direction, v the outline of its shape.
internal val ReusableGraphicsLayerScope.o: Shape get() = shape
internal val ReusableGraphicsLayerScope.p: Boolean get() = clip
internal val ReusableGraphicsLayerScope.q: Size get() = size
internal val ReusableGraphicsLayerScope.r: Density get() = graphicsDensity
internal val ReusableGraphicsLayerScope.s: LayoutDirection get() = layoutDirection
internal var ReusableGraphicsLayerScope.v: Outline?
    get() = outline
    set(value) {
        outline = value
    }

/** The outline of the shape at [size]. */
internal fun Shape.a(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(size, layoutDirection, density)

// A coordinator: D the shape of its last layer, E whether that layer clipped, F whether its layer
// block has run, o its layout node.
internal var NodeCoordinator.D: Shape
    get() = lastShape
    set(value) {
        lastShape = value
    }

internal var NodeCoordinator.E: Boolean
    get() = lastClip
    set(value) {
        lastClip = value
    }

internal var NodeCoordinator.F: Boolean
    get() = wasLayerBlockInvoked
    set(value) {
        wasLayerBlockInvoked = value
    }

internal val NodeCoordinator.o: LayoutNode get() = layoutNode

/** Tells the layout node that its semantics (which depend on the clip) changed. */
internal fun LayoutNode.G() {
    invalidateSemantics()
}
