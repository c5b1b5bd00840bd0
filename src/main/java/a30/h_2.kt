package a30

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A placeholder row of a lazy list while its items load: a rounded block in the theme's surface
 * variant colour. [placeholders] are the placeholder indices; [kind] is 2 (a list row).
 */
fun h_2(
    placeholders: List<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // The index must name one of the placeholders, as the lazy list only asks for those.
    placeholders[index]
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .height(48.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)),
    )
}
