@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

/** The spring that moves a selection magnifier to its new center. */
object u0_2 {
    @JvmField
    val a: SpringSpec<Offset> = MagnifierSpringSpec
}
