@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/**
 * The node factory and node updaters of Compose UI's layout nodes, as emitted layouts use them
 * (the node type itself is Compose's own, so it shows here as Any?).
 */
object g_2 {
    /** Creates a layout node. */
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor as () -> Any

    /** Sets the node's modifier. */
    @JvmField
    val d: (Any?, Modifier) -> Unit = ComposeUiNode.SetModifier as (Any?, Modifier) -> Unit

    /** Sets the composition locals the node resolves. */
    @JvmField
    val f: (Any?, CompositionLocalMap) -> Unit =
        ComposeUiNode.SetResolvedCompositionLocals as (Any?, CompositionLocalMap) -> Unit

    /** Sets the node's measure policy. */
    @JvmField
    val g: (Any?, MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy as (Any?, MeasurePolicy) -> Unit

    /** Sets the node's composite key hash. */
    @JvmField
    val j: (Any?, Int) -> Unit = ComposeUiNode.SetCompositeKeyHash as (Any?, Int) -> Unit

    /** Checks, on reuse, that the node is not deactivated. */
    @JvmField
    val k: (Any?) -> Unit = ComposeUiNode.ApplyOnDeactivatedNodeAssertion as (Any?) -> Unit
}
