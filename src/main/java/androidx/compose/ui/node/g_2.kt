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
    val b: f_2 = object : f_2 {
        private val create = ComposeUiNode.Constructor as () -> Any
        override fun invoke(): Any = create()
    }

    /** Sets the node's modifier. */
    @JvmField
    val d: e_2<Modifier> = updater(ComposeUiNode.SetModifier as (Any?, Modifier) -> Unit)

    /** Sets the composition locals the node resolves. */
    @JvmField
    val f: e_2<CompositionLocalMap> =
        updater(ComposeUiNode.SetResolvedCompositionLocals as (Any?, CompositionLocalMap) -> Unit)

    /** Sets the node's measure policy. */
    @JvmField
    val g: e_2<MeasurePolicy> = updater(ComposeUiNode.SetMeasurePolicy as (Any?, MeasurePolicy) -> Unit)

    /** Sets the node's composite key hash. */
    @JvmField
    val j: e_2<Int> = updater(ComposeUiNode.SetCompositeKeyHash as (Any?, Int) -> Unit)

    /** Checks, on reuse, that the node is not deactivated. */
    @JvmField
    val k: d_2 = object : d_2 {
        private val check = ComposeUiNode.ApplyOnDeactivatedNodeAssertion as (Any?) -> Unit
        override fun invoke(node: Any?) = check(node)
    }

    private fun <V> updater(set: (Any?, V) -> Unit): e_2<V> = object : e_2<V> {
        override fun invoke(node: Any?, value: V) = set(node, value)
    }
}
