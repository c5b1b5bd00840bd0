@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package b2

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * The drag scope of a scrollable: [a] scrolls through the nested scroll chain, so parents
 * and overscroll get their share.
 */
class p2_2(@JvmField val a: Logic) {

    constructor(scope: NestedScrollScope) : this(Logic(scope))

    /** Scrolling through nested scrolling; [k] is the scope that the scroll runs in. */
    class Logic(@JvmField val k: NestedScrollScope) {
        /**
         * Scrolls [scope] by the packed [offset]; [source] 1 is user input, any other value a
         * side effect (an animation). Returns the packed offset consumed.
         */
        fun c(scope: NestedScrollScope, offset: Long, source: Int): Long {
            val nestedSource = if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect
            return scope.scrollBy(Offset(offset), nestedSource).packedValue
        }
    }
}
