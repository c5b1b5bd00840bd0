package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compare3.ChartSampleData
import runtime.RuntimeFunctions

/**
 * The restart of a composable in compiled form (composer and changed flags in), picked by [kind]
 * (each kind serves one caller): 3 composes the sample chart card ([ChartSampleData.Chart]) again
 * with the [modifier] and [changed] flags of its first run.
 */
class RestartLambda(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedNow: Int) {
        // Bit 0 forces the body to run instead of skipping.
        ChartSampleData.Chart(modifier, composer, RuntimeFunctions.updateChangedFlags(changed or 1))
    }
}
