package sizing

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Sizes handed down from a measured slot, with dp values as floats. */
object Sizing {
    /** [modifier] then exactly [height] dp tall: the height measured for the slot. */
    @JvmStatic
    fun sized(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
}
