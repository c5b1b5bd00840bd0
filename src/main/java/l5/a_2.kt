// Constraints' constructor from the packed value is internal to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l5

import androidx.compose.ui.unit.Constraints

/**
 * Compose's layout constraints as an object, as a flow of them hands them over: [a] is their
 * packed value. The statics read packed constraints through Compose's [Constraints]: [k] whether
 * they are zero, [d]/[c] whether the width/height is bounded, [h]/[g] the maximum width/height,
 * and [a] copies them with new bounds.
 */
class a_2(@JvmField val a: Long) {

    companion object {
        /**
         * A copy of the packed [constraints] with new bounds; a bit of [defaults] set keeps the
         * original bound (1: minimum width, 2: maximum width, 4: minimum height, 8: maximum height).
         */
        @JvmStatic
        fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int, constraints: Long): Long {
            val original = Constraints(constraints)
            return original.copy(
                minWidth = if (defaults and 1 != 0) original.minWidth else minWidth,
                maxWidth = if (defaults and 2 != 0) original.maxWidth else maxWidth,
                minHeight = if (defaults and 4 != 0) original.minHeight else minHeight,
                maxHeight = if (defaults and 8 != 0) original.maxHeight else maxHeight,
            ).value
        }

        @JvmStatic
        fun k(constraints: Long): Boolean = Constraints(constraints).isZero

        @JvmStatic
        fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

        @JvmStatic
        fun h(constraints: Long): Int = Constraints(constraints).maxWidth

        @JvmStatic
        fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

        @JvmStatic
        fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    }
}
