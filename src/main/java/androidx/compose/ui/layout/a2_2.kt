package androidx.compose.ui.layout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.m0_2
import androidx.core.graphics.Insets

/** A window insets ruler set (compose's RectRulers): [b] left, [d] top, [c] right, [a] bottom. */
class p_2(
    private val left: VerticalRuler = VerticalRuler(),
    private val top: HorizontalRuler = HorizontalRuler(),
    private val right: VerticalRuler = VerticalRuler(),
    private val bottom: HorizontalRuler = HorizontalRuler(),
) {
    fun a(): Ruler = bottom
    fun b(): Ruler = left
    fun c(): Ruler = right
    fun d(): Ruler = top
}

/** A window insets type's rulers: [c] for its current insets, [d] for its largest ones. */
class z1_2(@JvmField val c: p_2 = p_2(), @JvmField val d: p_2 = p_2())

/**
 * The insets of one type as the window last reported them: [h] current, [i] largest, and while
 * they animate ([b] true) [j] where they start and [k] where they end, set on [f] and [g].
 */
class b2_2 {
    @JvmField val b = mutableStateOf(false)
    @JvmField val f = p_2()
    @JvmField val g = p_2()
    @JvmField var h: Insets = Insets.NONE
    @JvmField var i: Insets = Insets.NONE
    @JvmField var j: Insets = Insets.NONE
    @JvmField var k: Insets = Insets.NONE
}

/** The window insets rulers that the root provides. */
object a2_2 {
    /** The insets types whose rulers are set ([a] the same list); a host registers them, none by default. */
    @JvmField val b: MutableList<z1_2> = ArrayList()
    @JvmField val a: List<z1_2> = b

    /** Sets [rulers] in [scope] from [insets] inside a [width] by [height] window. */
    @JvmStatic
    fun a(scope: m0_2, rulers: p_2, insets: Insets, width: Int, height: Int) {
        scope.b(rulers.b(), insets.left)
        scope.b(rulers.d(), insets.top)
        scope.b(rulers.c(), width - insets.right)
        scope.b(rulers.a(), height - insets.bottom)
    }
}
