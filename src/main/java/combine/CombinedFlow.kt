package combine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of [first] and [second] combined by [transform] (kotlinx.coroutines' combine). */
class CombinedFlow<A, B, R>(
    first: Flow<A>,
    second: Flow<B>,
    transform: suspend (A, B) -> R,
) : Flow<R> by combine(first, second, transform)
