package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** One figure of a statistics row, in compiled form (explicit composer). */
object StatisticItems {

    /**
     * Shows [value] in bold above its [label], centred, laid out with [modifier] (bit 1 of
     * [defaults]: none given). [changed] and [defaults] are the compiled-form flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier?, label: String?, value: String, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            val base = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
            Column(
                base.padding(horizontal = 12.dp, vertical = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(value, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                if (!label.isNullOrEmpty()) {
                    Text(label, style = MaterialTheme.typography.caption, textAlign = TextAlign.Center)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
