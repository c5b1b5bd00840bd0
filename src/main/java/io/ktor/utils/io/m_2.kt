package io.ktor.utils.io

import kotlin.coroutines.Continuation

/**
 * A channel end that bytes are written to, whose pending bytes can be sent on: [c] is the
 * compiled form of its suspending flush (it takes the caller's continuation and returns
 * COROUTINE_SUSPENDED while the flush waits).
 */
interface m_2 {
    fun c(continuation: Continuation<*>): Any?
}
