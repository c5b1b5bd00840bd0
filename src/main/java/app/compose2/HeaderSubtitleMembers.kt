package app.compose2

import androidx.camera.core.impl.utils.executor.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout

/**
 * The header [header] stacked above the subtitle [subtitle], each sized against the other's width by
 * [HeaderSubtitleLayout] as the measure policy, composed at [composer].
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
internal fun h_2.a(header: ComposableLambda, subtitle: ComposableLambda, composer: Composer, changed: Int) {
    val layout: @Composable () -> Unit = {
        val policy = remember(header, subtitle) { HeaderSubtitleLayout(header, subtitle) as (Any?, Any?) -> Any? }
        SubcomposeLayout { constraints -> policy.invoke(this, constraints) as MeasureResult }
    }
    (layout as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
