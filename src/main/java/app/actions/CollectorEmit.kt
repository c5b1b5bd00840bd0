package app.actions

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The collector's emit in compiled form: emits [value], resuming [continuation] when emit
 * suspends; returns the suspension marker or emit's result.
 */
fun androidx.compose.material.g1_2.k(value: Any?, continuation: Continuation<Any?>): Any? {
    val block: suspend () -> Any? = { emit(value) }
    return block.startCoroutineUninterceptedOrReturn(continuation)
}
