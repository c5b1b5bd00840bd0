@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.f1_2

/**
 * Places the measured item in [scope] at the position the list gave it; while [f1_2.a] is set the
 * placing happens in the motion frame of reference.
 */
internal fun LazyListMeasuredItem.h(scope: f1_2) {
    if (scope.a) {
        scope.scope.withMotionFrameOfReferencePlacement { place(this, false) }
    } else {
        place(scope.scope, false)
    }
}
