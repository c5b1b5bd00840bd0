package tablesection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section that shows its items as the rows of a table, in compiled form (explicit composer). */
object TableSection {
    /**
     * One table row per item of [items] inside [modifier]: an item that is a list or a pair fills
     * one equally wide cell per element; any other item fills a single cell with its text.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth()) {
                items.forEachIndexed { index, item ->
                    if (index > 0) Divider()
                    val cells: List<*> = when (item) {
                        is List<*> -> item
                        is Pair<*, *> -> item.toList()
                        is Array<*> -> item.toList()
                        else -> listOf(item)
                    }
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        cells.forEach { cell ->
                            Text(cell?.toString() ?: "", style = MaterialTheme.typography.body2, modifier = Modifier.weight(1f))
                        }
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
