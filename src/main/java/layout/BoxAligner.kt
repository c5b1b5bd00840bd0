@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The scope of a box's children, as compiled-form callers reach it (align a child in its box). */
object BoxAligner {
    /** [modifier] then placed by [alignment] inside the enclosing box. */
    fun align(modifier: Modifier, alignment: Alignment): Modifier =
        with(BoxScopeInstance) { modifier.align(alignment) }
}
