package sizing

import androidx.compose.foundation.layout.size as layoutSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers with dp values as floats. */
object Sizes {
    /** [modifier] then exactly [width] by [height] dp. */
    @JvmStatic
    fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.layoutSize(Dp(width), Dp(height))
}
