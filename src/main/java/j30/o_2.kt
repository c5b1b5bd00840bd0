package j30

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.ItemFormatter

/**
 * The row of a lazy list for item `index` of [items]: the text [formatter] gives for the item;
 * a click hands the item of [clickItems] at the same index to [onClick]. [flags] is 0 (no
 * defaulted arguments).
 */
fun o_2(
    items: List<*>,
    formatter: ItemFormatter,
    onClick: (Any?) -> Any?,
    clickItems: List<*>,
    @Suppress("UNUSED_PARAMETER") flags: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Text(
        text = formatter.format(item),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(clickItems[index]) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
