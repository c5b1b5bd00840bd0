package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable

/**
 * A vertical grid of one column whose cells are added by [content] (one `item` a cell), spaced by
 * [verticalArrangement]: Compose's lazy vertical grid.
 */
@Composable
fun VerticalGrid(
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyGridScope.() -> Unit,
) = LazyVerticalGrid(
    columns = GridCells.Fixed(1),
    verticalArrangement = verticalArrangement,
    content = content,
)
