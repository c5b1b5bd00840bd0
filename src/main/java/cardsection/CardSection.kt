package cardsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A section that shows each of its items on a card, in compiled form (explicit composer). */
object CardSection {
    /** One card per item of [items] (its text), stacked 8 dp apart inside [modifier]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(modifier: Modifier, items: List<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items.forEach { item ->
                    Card(Modifier.fillMaxWidth(), elevation = 2.dp) {
                        Text(item.toString(), style = MaterialTheme.typography.body1, modifier = Modifier.padding(16.dp))
                    }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
