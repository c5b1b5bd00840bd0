package h2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The scope in which a lazy list declares its items (LazyListScope). */
typealias h_2 = LazyListScope

/**
 * Adds [count] items (LazyListScope.items): [key] gives an item's key by its index (null: the
 * index is the key), [contentType] its content type, and [itemContent] (a composable lambda in
 * compiled form, of the item scope and the index) shows it.
 */
@Suppress("UNCHECKED_CAST")
fun h_2.o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: o3.c_2) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
