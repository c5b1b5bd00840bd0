package layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Size modifiers with dp values as floats. */
object Sizes {
    /** [modifier] then exactly [height] dp tall. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** [modifier] then exactly [width] dp wide. */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** [modifier] then exactly [height] dp tall (a whole number of dp). */
    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = modifier.height(Dp(height.toFloat()))

    /** [modifier] then exactly [width] dp wide (a whole number of dp). */
    @JvmStatic
    fun width(modifier: Modifier, width: Int): Modifier = modifier.width(Dp(width.toFloat()))

    /** [modifier] then exactly [size] dp wide and tall. */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
}
