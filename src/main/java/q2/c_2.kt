package q2

import androidx.compose.ui.geometry.Rect

/** Geometry constants: [b] the empty rectangle at the origin, the bounds of a node not laid out. */
object c_2 {
    @JvmField
    val b: Rect = Rect.Zero
}
