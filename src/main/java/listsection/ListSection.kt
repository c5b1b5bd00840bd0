package listsection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section that shows its items as a plain list, in compiled form (explicit composer). */
object ListSection {
    /** One row per item of [items] (its text), separated by dividers, inside [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth()) {
                items.forEachIndexed { index, item ->
                    if (index > 0) Divider()
                    Text(
                        item.toString(),
                        style = MaterialTheme.typography.body1,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
