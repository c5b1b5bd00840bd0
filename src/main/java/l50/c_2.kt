package l50

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * The row of the explore list for item `index` of [items], shown in [fragment]. [flags] is 3
 * (the default look).
 */
fun c_2(
    items: List<*>,
    @Suppress("UNUSED_PARAMETER") fragment: ExploreFragment,
    @Suppress("UNUSED_PARAMETER") flags: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    Text(
        text = items[index].toString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
