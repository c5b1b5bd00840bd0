package tiles

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The tiles of a grid of figures, in compiled form (explicit composer). */
object GridTiles {

    /**
     * One tile laid out with [modifier]: the figure's [title] above its [value] in bold, with its
     * [label] under it. [changed] is the compiled-form flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(modifier: Modifier, label: String?, title: String, value: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.padding(8.dp)) {
                Text(title, style = MaterialTheme.typography.caption)
                Text(value.orEmpty(), style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
                if (!label.isNullOrEmpty()) {
                    Text(label, style = MaterialTheme.typography.body2)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
