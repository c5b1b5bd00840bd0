@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A box's content scope (Compose's shared BoxScope instance). */
class t_2 private constructor(private val scope: BoxScope) {
    /** [modifier] placed within the box by [alignment]. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }

    /** [modifier] sized to the box after the box's other children are measured (matchParentSize). */
    fun b(modifier: Modifier): Modifier = with(scope) { modifier.matchParentSize() }

    companion object {
        /** The scope every box's content shares. */
        @JvmField
        val a: t_2 = t_2(BoxScopeInstance)
    }
}
