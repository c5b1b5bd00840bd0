package io.ktor.utils.io

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A Ktor write channel seen as [m_2]: flushing it hands on to the channel's own flush. */
class d0_2(@JvmField val channel: ByteWriteChannel) : m_2 {

    @Suppress("UNCHECKED_CAST")
    override fun c(continuation: Continuation<*>): Any? {
        val flush: suspend () -> Unit = { channel.flush() }
        return flush.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
