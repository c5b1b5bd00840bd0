package m00

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Layout steps that compiled code shares between its composables. */
object b_2 {

    /**
     * Emits a spacer [gap] dp tall (a Spacer of [spacerModifier] with that height) and returns
     * [modifier] filling [fraction] of the width, for the content that follows the gap.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun u(spacerModifier: Modifier, gap: Float, composer: Composer, modifier: Modifier, fraction: Float): Modifier {
        val content: @Composable () -> Unit = { Spacer(spacerModifier.height(Dp(gap))) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return modifier.fillMaxWidth(fraction)
    }

    @JvmStatic
    fun u(spacerModifier: Modifier, gap: Int, composer: Composer, modifier: Modifier, fraction: Float): Modifier =
        u(spacerModifier, gap.toFloat(), composer, modifier, fraction)
}
