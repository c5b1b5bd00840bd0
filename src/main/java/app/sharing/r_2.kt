package app.sharing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * [upstream] that runs [done] when a collection of it ends, with the failure that ended it or null
 * (kotlinx.coroutines' `onCompletion`).
 */
class r_2<T>(upstream: Flow<T>, done: suspend (Throwable?) -> Any?) :
    Flow<T> by upstream.onCompletion({ cause -> done(cause) })
