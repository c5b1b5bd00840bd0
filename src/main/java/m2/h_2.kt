package m2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose Foundation's shapes, as compiled code names them. */
object h_2 {
    /** A circle (CircleShape). */
    @JvmField
    val a: Shape = CircleShape

    /** A rectangle with corners rounded by [radius] dp (RoundedCornerShape). */
    @JvmStatic
    fun a(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** A rectangle with corners rounded by [percent] of its shorter side (RoundedCornerShape). */
    @JvmStatic
    fun a(percent: Int): Shape = RoundedCornerShape(percent)
}
