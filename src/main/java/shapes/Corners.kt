package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** Rounded shapes as the image grids use them. */
object Corners {
    /** A rectangle with every corner rounded by [percent] of its shorter side (RoundedCornerShape). */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
