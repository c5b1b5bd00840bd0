package lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

/** The content of one interval of a lazy grid: [item] shows an item (scope, local index, composer, changed). */
class LazyGridInterval(@JvmField val item: Function4<LazyGridItemScope, Int, Composer, Int, Unit>)
