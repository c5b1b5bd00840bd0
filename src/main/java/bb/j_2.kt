package bb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' flow (of any value), as compiled code names it. */
typealias j_2 = Flow<Any?>

/**
 * The latest values of two flows combined by [transform] (kotlinx.coroutines' combine): a value
 * is emitted once both flows have emitted, and again after each new value of either.
 */
fun j_2(a: Flow<*>, b: Flow<*>, transform: suspend (Any?, Any?) -> Any?): Flow<Any?> =
    combine(a, b) { first, second -> transform(first, second) }
