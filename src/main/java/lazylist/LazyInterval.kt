package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** The content of one interval of a lazy list: [item] shows an item (scope, local index, composer, changed). */
class LazyInterval(@JvmField val item: Function4<LazyItemScope, Int, Composer, Int, Unit>)
