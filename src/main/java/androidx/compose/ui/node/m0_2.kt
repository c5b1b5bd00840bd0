package androidx.compose.ui.node

import androidx.compose.ui.layout.Ruler

/**
 * The scope that the root's window insets rulers are set in: [a] marks it used, [b] and [c] keep
 * the root's first position and size, [d] is the root; [b] (a function) keeps each ruler's value.
 */
class m0_2(@JvmField val d: Root) {
    @JvmField var a = false
    @JvmField var b = 9223372034707292159L
    @JvmField var c = 0L
    @JvmField val values = HashMap<Ruler, Int>()

    fun b(ruler: Ruler, value: Int) {
        values[ruler] = value
    }

    /** The root: its coordinates ([C0]) and its layout ([I0]), whose [Layout.H] lays it out again. */
    interface Root {
        fun C0(): Coordinates
        fun I0(): Layout
    }

    /** Packed positions: [z] is a local position in the root, [n] the size. */
    interface Coordinates {
        fun z(offset: Long): Long
        fun n(): Long
    }

    class Layout(@JvmField val H: Request)

    fun interface Request {
        fun b()
    }
}
