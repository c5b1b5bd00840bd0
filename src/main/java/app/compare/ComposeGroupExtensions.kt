package app.compare

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

// Members that the compiled-form code of this package calls on Compose's classes under the
// names it was written with.

// Material typography styles by letter (a h1 ... g subtitle1, h subtitle2, i body1, j body2 ... m overline).
internal val Typography.b: TextStyle get() = h2
internal val Typography.g: TextStyle get() = subtitle1
internal val Typography.h: TextStyle get() = subtitle2
internal val Typography.i: TextStyle get() = body1

/** The packed form of the size: width in the high 32 bits, height in the low 32. */
internal val androidx.compose.ui.unit.IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

// Modifier nodes of the layout tree: a layout node's G is its node chain, whose g is its head
// and f its tail; a node's c is its kind set, d the kinds of its children, e its parent, f its
// child; a delegating node's p is its first delegate; a semantics node answers L() (clears the
// descendants' semantics), B0() (merges them) and W(receiver) (applies its own).
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
internal val androidx.compose.ui.node.LayoutNode.G: androidx.compose.ui.node.NodeChain get() = this.nodes

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
internal val androidx.compose.ui.node.NodeChain.g: androidx.compose.ui.Modifier.Node get() = this.head

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
internal val androidx.compose.ui.node.NodeChain.f: androidx.compose.ui.Modifier.Node get() = this.tail

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val androidx.compose.ui.Modifier.Node.c: Int get() = this.kindSet

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val androidx.compose.ui.Modifier.Node.d: Int get() = this.aggregateChildKindSet

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val androidx.compose.ui.Modifier.Node.e: androidx.compose.ui.Modifier.Node? get() = this.parent

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val androidx.compose.ui.Modifier.Node.f: androidx.compose.ui.Modifier.Node? get() = this.child

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal val androidx.compose.ui.node.DelegatingNode.p: androidx.compose.ui.Modifier.Node? get() = this.delegate

internal fun androidx.compose.ui.node.SemanticsModifierNode.L(): Boolean = this.shouldClearDescendantSemantics
internal fun androidx.compose.ui.node.SemanticsModifierNode.B0(): Boolean = this.shouldMergeDescendantSemantics
internal fun androidx.compose.ui.node.SemanticsModifierNode.W(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
    with(this) { receiver.applySemantics() }
}

/** The packed form of the offset: x's float bits in the high 32 bits, y's in the low 32. */
internal val androidx.compose.ui.geometry.Offset.packed: Long get() = packedValue

/** The largest height that the constraints packed in [value] allow. */
internal fun androidx.compose.ui.unit.Constraints.Companion.maxHeight(value: Long): Int =
    androidx.compose.ui.unit.Constraints(value).maxHeight

/** The centre of the rectangle. */
internal fun androidx.compose.ui.geometry.Rect.center(): androidx.compose.ui.geometry.Offset = center

/** The packed offset at which a size packed in [size] sits within the packed [space], by [layoutDirection]. */
internal fun androidx.compose.ui.Alignment.align(
    size: Long,
    space: Long,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection,
): Long = align(units.PackedSize(size), units.PackedSize(space), layoutDirection).packedValue

/** Appends every value of [values] (strings) under [name], keeping the values already there. */
internal fun io.ktor.util.StringValuesBuilder.appendAll(name: String, values: List<*>) =
    appendAll(name, values.map { it as String })

/** The modifier chain followed by [other]. */
internal fun androidx.compose.ui.Modifier.j(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** Runs the composable lambda with one argument, then the composer and the changed flags. */
internal fun androidx.compose.runtime.internal.ComposableLambda.f(p1: Any?, composer: Any?, changed: Any?): Any? =
    invoke(p1, composer as androidx.compose.runtime.Composer, changed as Int)

/** Marks the pointer change as consumed, so that other handlers ignore it. */
internal fun androidx.compose.ui.input.pointer.PointerInputChange.a() = consume()

/** The player's listener registrations: adding one registers it with the player. */
internal class PlayerListeners(private val player: androidx.media3.common.Player) {
    fun add(listener: androidx.media3.common.Player.Listener) = player.addListener(listener)
}

/** The listeners registered with the player. */
internal val androidx.media3.common.Player.listeners: PlayerListeners get() = PlayerListeners(this)

/** Checks that the caller is on the player's application thread (its looper), as every player call must be. */
internal fun androidx.media3.common.Player.verifyThread() {
    check(android.os.Looper.myLooper() == applicationLooper) { "Player is accessed on the wrong thread" }
}
