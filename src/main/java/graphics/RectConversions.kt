package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toComposeRect

/** Conversions between Android's and Compose's rectangles. */
object RectConversions {
    /** The Compose rectangle with the same bounds as [rect]. */
    @JvmStatic
    fun toBounds(rect: RectF): Rect = rect.toComposeRect()
}
