package b00

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

/** Layout steps that compiled code shares between its composables. */
object a_2 {
    /**
     * Emits a spacer [gap] dp wide (a Spacer of [spacerModifier] with that width) and returns the
     * string resource [id], for the label that follows the gap ([composer] and [textComposer] are the same).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(spacerModifier: Modifier, gap: Float, composer: Composer, id: Int, textComposer: Composer): String {
        val spacer: @Composable () -> Unit = { Spacer(spacerModifier.width(Dp(gap))) }
        (spacer as Function2<Composer, Int, Unit>).invoke(composer, 0)
        val text: @Composable () -> String = { stringResource(id) }
        return (text as Function2<Composer, Int, String>).invoke(textComposer, 0)
    }
}
