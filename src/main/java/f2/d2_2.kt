@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** A row's content scope (Compose's shared RowScope instance). */
class d2_2 private constructor(private val scope: RowScope) {
    /** [modifier] given [weight] of the row's remaining width, filling it (weight). */
    fun a(modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }

    companion object {
        /** The scope every row's content shares. */
        @JvmField
        val a: d2_2 = d2_2(RowScopeInstance)
    }
}
