package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** Shapes of chart points and markers. */
object Shapes {
    /**
     * A rectangle with the corners rounded by the given percentages of its shorter side
     * (top start, top end, bottom end, bottom start).
     */
    @JvmStatic
    fun rounded(topStartPercent: Int, topEndPercent: Int, bottomEndPercent: Int, bottomStartPercent: Int): RoundedCornerShape =
        RoundedCornerShape(topStartPercent, topEndPercent, bottomEndPercent, bottomStartPercent)
}
