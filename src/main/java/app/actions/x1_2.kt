package app.actions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** [upstream] that first runs [start] each time it is collected (kotlinx.coroutines' `onStart`). */
class x1_2<T>(upstream: Flow<T>, start: suspend (CoroutineScope) -> Any?) :
    Flow<T> by upstream.onStart({ coroutineScope { start(this) } })
